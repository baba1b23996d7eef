package com.bumptech.glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import com.magicalstory.music.model.Album;
import com.magicalstory.music.model.Artist;
import java.util.List;

public final class MusicUtils {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static int setAlbumFallbackCovers(List<Album> albums) {
        int count = 0;
        for (Album album : albums) {
            if (TextUtils.isEmpty(album.getCoverUrl())) {
                album.setCoverUrl("content://media/external/audio/albumart/" + album.getAlbumId());
                count++;
            }
        }
        return count;
    }

    public static int setArtistFallbackCovers(List<Artist> artists) {
        int count = 0;
        for (Artist artist : artists) {
            if (TextUtils.isEmpty(artist.getCoverUrl())) {
                artist.setCoverUrl("content://media/external/audio/albumart/" + artist.getAlbumId());
                count++;
            }
        }
        return count;
    }
}
