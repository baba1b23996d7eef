/*
 * Home screen: inflates the layout, binds the adapter to the list, and drives loading through
 * HomeLoadTask jobs. Loading jobs go to one single-thread executor, so they run one at a time in
 * submission order. View changes go through the main-looper handler. Creating the view queues mode
 * 0, the random-play button queues mode 2, and each resume queues mode 3 once contentReady is
 * true.
 */
package com.magicalstory.music.homepage;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.home.HomeLoadTask;
import com.magicalstory.music.R;
import databinding.HomeFragmentBinding;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeFragment extends Fragment {
    /**
     * Public together with executor and the views, so the task classes can schedule follow-up jobs
     * and update the screen.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public HomeFragmentBinding binding;
    public HomeAdapter adapter;
    private boolean contentReady;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new HomeFragmentBinding(inflater.inflate(R.layout.home_fragment, container, false));
        adapter = new HomeAdapter(getContext());
        binding.listView.setAdapter(adapter);
        binding.randomPlay.setOnClickListener(view -> executor.execute(new HomeLoadTask(this, 2)));
        executor.execute(new HomeLoadTask(this, 0));
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until setContentReady(true) is called, resumes queue nothing, and the first load comes
        // only from onCreateView.
        if (contentReady) {
            executor.execute(new HomeLoadTask(this, 3));
        }
    }

    public void showContent() {
        binding.emptyLayout.emptyContainer.setVisibility(View.GONE);
    }

    public void setContentReady(boolean contentReady) {
        this.contentReady = contentReady;
    }
}
