/*
 * Host activity: it initializes LitePal, then adds HomeFragment as the whole content view. It also
 * owns one MediaPlayer that plays queues song by song.
 */
package com.magicalstory.music;

import android.media.MediaPlayer;
import android.os.Bundle;
import app.home.LogHelper;
import com.magicalstory.music.homepage.HomeFragment;
import com.magicalstory.music.model.Song;
import java.util.List;

public class MainActivity extends android.app.Activity {
    public boolean homeReady;
    final MediaPlayer player = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.litepal.LitePal.initialize(this);
        getFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commit();
    }

    /**
     * Plays queue[index] and, once it completes, calls itself with index + 1. A song that fails to
     * load is logged and skipped straight away. When index reaches the size, it stops quietly, so
     * a 10-song queue ends after index 9.
     */
    public void play(List<Song> queue, int index) {
        if (index < queue.size()) {
            try {
                // reset returns the player to idle, so a new data source can be set even while the
                // previous song is still playing.
                player.reset();
                player.setDataSource(queue.get(index).getPath());
                player.prepare();
                player.start();
                player.setOnCompletionListener(finished -> play(queue, index + 1));
            } catch (Exception e) {
                // The same exception is passed as e and as cause, so the log holds both its
                // message and its stack trace.
                LogHelper.logError(e, new StringBuilder("Error playing song: "), "MainActivity", e);
                play(queue, index + 1);
            }
        }
    }
}
