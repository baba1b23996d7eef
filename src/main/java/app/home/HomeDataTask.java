/*
 * Runnable that hides the fragment's loading view and refills its adapter with the given lists,
 * joined in argument order. It touches views, so it has to run on the main thread.
 */
package app.home;

import com.magicalstory.music.homepage.HomeFragment;
import java.util.List;

public final class HomeDataTask implements Runnable {
    public final HomeFragment fragment;
    public final List<?>[] sections;

    public HomeDataTask(HomeFragment homeFragment, List<?>... sections) {
        this.fragment = homeFragment;
        this.sections = sections;
    }

    @Override
    public final void run() {
        fragment.binding.loadingView.setVisibility(android.view.View.GONE);
        fragment.adapter.setData(sections);
    }
}
