/*
 * Robolectric test of the home screen from start to end. It checks an empty library first, then a
 * library written straight into the tables, then random play with fake media, then random play
 * after the song table is dropped.
 */
package com.magicalstory.music;

import static org.junit.Assert.*;

import com.magicalstory.music.homepage.HomeFragment;
import com.magicalstory.music.model.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Drains both queues twice, because executor jobs post to the main looper and main-thread jobs
     * can queue more executor work. Waiting on an empty submitted task blocks until every earlier
     * job ends, since the executor has one thread.
     */
    private static void settle(HomeFragment home) throws Exception {
        for (int i = 0; i < 2; i++) {
            home.executor.submit(() -> { }).get();
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void homeShowsLibraryAndPlaysItShuffled() throws Exception {
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        var activity = controller.get();
        var home = (HomeFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        settle(home);
        // With an empty library, the empty container shows, while its icon and the separate
        // emptyView stay hidden.
        assertTrue(home.binding.emptyLayout.emptyContainer.isShown() && home.adapter.isEmpty() && activity.homeReady);
        assertFalse(home.binding.emptyLayout.emptyIcon.isShown() || home.binding.emptyView.isShown());
        // With no songs, random play only has to finish without an exception.
        home.binding.randomPlay.performClick();
        settle(home);

        var database = activity.openOrCreateDatabase("music.db", 0, null);
        for (int i = 1; i <= 12; i++) {
            database.execSQL("insert into song values (?, ?, ?, ?)", new Object[] {i, "song" + i, "/" + i, i});
        }
        database.execSQL("insert into album values (1, 'album', 7, '', 1)");
        database.execSQL("insert into artist values (1, 'artist', 8, null, 1)");
        // The second favourite names song 99, which has no row.
        database.execSQL("insert into favoritesong values (1, 3, 2), (2, 99, 1)");
        // Pausing and then resuming runs onResume, which reloads only if contentReady was set by
        // the first load.
        controller.pause().resume();
        settle(home);
        // recent 10, album, artist, a favourite, random 10
        assertEquals(23, home.adapter.getCount());
        assertEquals("song12", home.adapter.getItem(0).toString());
        // Positions 10 and 11 are the album and the artist. The empty cover and the null cover
        // both get the album-art fallback, ending in album ids 7 and 8.
        assertTrue(((Album) home.adapter.getItem(10)).getCoverUrl().endsWith("/7") && ((Artist) home.adapter.getItem(11)).getCoverUrl().endsWith("/8"));
        assertFalse(activity.player.isPlaying() || home.binding.emptyLayout.emptyContainer.isShown() || home.binding.loadingView.isShown());

        // Gives every path a fake 1000 ms duration with no preparation delay, so prepare succeeds.
        ShadowMediaPlayer.setMediaInfoProvider(path -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        home.binding.randomPlay.performClick();
        settle(home);
        ShadowLooper.runMainLooperToNextTask();
        assertTrue(activity.player.isPlaying());

        // Once the table is gone, the next random play cannot read songs, and the test expects the
        // failure toast.
        database.execSQL("drop table song");
        home.binding.randomPlay.performClick();
        settle(home);
        assertEquals("随机播放失败", ShadowToast.getTextOfLatestToast());
    }
}
