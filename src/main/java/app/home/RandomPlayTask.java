/*
 * Runnable that passes a song list and a start index to the host activity's player.
 */
package app.home;

import com.magicalstory.music.MainActivity;
import com.magicalstory.music.homepage.HomeFragment;
import com.magicalstory.music.model.Song;
import java.util.List;

public final class RandomPlayTask implements Runnable {
    public final HomeFragment fragment;
    public final List<Song> songs;
    public final int index;

    public RandomPlayTask(HomeFragment homeFragment, List<Song> songs, int index) {
        this.fragment = homeFragment;
        this.songs = songs;
        this.index = index;
    }

    @Override
    public final void run() {
        // If the fragment is detached, getActivity returns null, and if it is hosted by another
        // activity, the check also fails; in both cases the click does nothing instead of
        // throwing.
        if (fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).play(songs, index);
        }
    }
}
