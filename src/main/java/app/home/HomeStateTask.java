/*
 * Runnable that picks follow-up load jobs by whether songs exist. With songs, it posts mode 1 to
 * the main handler when mode is 0, otherwise mode 4, and it queues mode 7 on the fragment's
 * single-thread executor. Without songs, it posts mode 5 and then mode -1, which the handler runs
 * in that order.
 */
package app.home;

import com.magicalstory.music.homepage.HomeFragment;

public final class HomeStateTask implements Runnable {
    public final HomeFragment fragment;
    public final boolean hasSongs;
    public final int mode;

    public HomeStateTask(HomeFragment homeFragment, boolean hasSongs, int mode) {
        this.fragment = homeFragment;
        this.hasSongs = hasSongs;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (hasSongs) {
            fragment.handler.post(new HomeLoadTask(fragment, mode == 0 ? 1 : 4));
            fragment.executor.execute(new HomeLoadTask(fragment, 7));
        } else {
            fragment.handler.post(new HomeLoadTask(fragment, 5));
            fragment.handler.post(new HomeLoadTask(fragment, -1));
        }
    }
}
