/*
 * Small helpers: a short toast, and filling in covers. setFallbackCovers changes each item in
 * place when its cover URL is null or empty, pointing it at the media store's album art for its
 * album id, so album 7 gets a URL ending in /7. It returns how many items it changed.
 */
package com.bumptech.glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import com.magicalstory.music.model.CoverItem;
import java.util.List;

public final class MusicUtils {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static int setFallbackCovers(List<? extends CoverItem> items) {
        int count = 0;
        for (CoverItem item : items) {
            if (TextUtils.isEmpty(item.getCoverUrl())) {
                item.setCoverUrl("content://media/external/audio/albumart/" + item.getAlbumId());
                count++;
            }
        }
        return count;
    }
}
