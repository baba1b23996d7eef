/*
 * Implements each step of the home screen's load flow as a numbered action on one Runnable.
 * Actions 0, 2, 3 and 7 query the LitePal database. They hand their results, or a fallback action,
 * to the fragment's handler as a new task, so the view work runs on the handler's thread rather
 * than the querying one. Actions 1, 4, 5, 6 and the default only touch the fragment's views,
 * adapter or host activity. State is shared only through the fragment: its handler, binding,
 * adapter and the activity's homeReady flag.
 */
package app.home;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.magicalstory.music.MainActivity;
import com.magicalstory.music.homepage.HomeFragment;
import com.magicalstory.music.model.Album;
import com.magicalstory.music.model.Artist;
import com.magicalstory.music.model.FavoriteSong;
import com.magicalstory.music.model.Song;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

// Runs one step of the home screen's data loading, selected by the action code.
public final class HomeLoadTask implements Runnable {

    /**
     * Selects the branch of run(). Codes 0 through 7 have dedicated branches; any other value
     * falls to the default.
     */
    public final int action;

    /**
     * Every branch reads this fragment, so its binding, adapter or handler must be set before the
     * branch that dereferences them runs.
     */
    public final HomeFragment fragment;

    public HomeLoadTask(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // Dereferences the fragment so a null fragment fails with NullPointerException
                // before the query starts.
                homeFragment.getClass();
                try {
                    // Only whether any row exists matters. The flag goes to HomeStateTask with
                    // mode 0, while action 3 posts the same task with mode 1.
                    boolean hasSongs = LitePal.count("song") > 0;
                    homeFragment.handler.post(new HomeStateTask(homeFragment, hasSongs, 0));
                } catch (Exception e) {
                    LogHelper.logError(e, new StringBuilder("Error checking music data: "), "HomeFragment", e);
                    // If the count throws, action 1 still runs through the handler, so the
                    // fragment still ends up marked content-ready.
                    homeFragment.handler.post(new HomeLoadTask(homeFragment, 1));
                }
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                homeFragment2.binding.loadingView.setVisibility(View.VISIBLE);
                homeFragment2.showContent();
                homeFragment2.binding.emptyView.setVisibility(View.GONE);
                // homeReady is set only when the host is a MainActivity, but setContentReady(true)
                // runs either way.
                Activity activity = homeFragment2.getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).homeReady = true;
                }
                homeFragment2.setContentReady(true);
                return;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                homeFragment3.getClass();
                try {
                    // Loads every song in random order with no limit, unlike the ten-song random
                    // pick in action 7. RandomPlayTask receives the whole list.
                    List<Song> randomSongs = LitePal.order("random()").find(Song.class);
                    // With a null handler the result is dropped and nothing is posted.
                    if (homeFragment3.handler != null) {
                        homeFragment3.handler.post(new RandomPlayTask(homeFragment3, randomSongs, 0));
                    }
                } catch (Exception e2) {
                    LogHelper.logError(e2, new StringBuilder("Error starting random play: "), "HomeFragment", e2);
                    if (homeFragment3.handler != null) {
                        // Action 6 shows the failure toast from the handler's thread.
                        homeFragment3.handler.post(new HomeLoadTask(homeFragment3, 6));
                    }
                }
                return;
            case 3:
                HomeFragment homeFragment4 = this.fragment;
                homeFragment4.getClass();
                try {
                    boolean hasSongs2 = LitePal.count("song") > 0;
                    if (homeFragment4.handler != null) {
                        homeFragment4.handler.post(new HomeStateTask(homeFragment4, hasSongs2, 1));
                    }
                } catch (Exception e3) {
                    LogHelper.logError(e3, new StringBuilder("Error reloading music data: "), "HomeFragment", e3);
                    if (homeFragment4.handler != null) {
                        // Action 4 performs the same view steps as action 1.
                        homeFragment4.handler.post(new HomeLoadTask(homeFragment4, 4));
                    }
                }
                return;
            case 4:
                HomeFragment homeFragment5 = this.fragment;
                homeFragment5.binding.loadingView.setVisibility(View.VISIBLE);
                homeFragment5.showContent();
                homeFragment5.binding.emptyView.setVisibility(View.GONE);
                Activity activity3 = homeFragment5.getActivity();
                if (activity3 instanceof MainActivity) {
                    ((MainActivity) activity3).homeReady = true;
                }
                homeFragment5.setContentReady(true);
                return;
            case 5:
                HomeFragment homeFragment6 = this.fragment;
                // Gives the adapter three fresh empty lists so nothing from an earlier load stays
                // shown. The empty container then appears with its icon hidden.
                homeFragment6.adapter.setData(new ArrayList(), new ArrayList(), new ArrayList());
                homeFragment6.binding.emptyLayout.emptyContainer.setVisibility(View.VISIBLE);
                homeFragment6.binding.emptyLayout.emptyIcon.setVisibility(View.GONE);
                return;
            case 6:
                com.bumptech.glide.MusicUtils.showToast(this.fragment.getContext(), "随机播放失败");
                return;
            case 7:
                HomeFragment homeFragment7 = this.fragment;
                homeFragment7.getClass();
                try {
                    // Each recent list is capped at ten rows, most recent lastplayed first.
                    List<Song> recentSongs = LitePal.order("lastplayed desc").limit(10).find(Song.class);
                    List<Album> recentAlbums = LitePal.order("lastplayed desc").limit(10).find(Album.class);
                    if (recentAlbums != null && !recentAlbums.isEmpty()) {
                        // The returned count is logged only when nonzero. For example, if 3 of 10
                        // albums get a fallback cover, the log reports 3.
                        int processedCount = com.bumptech.glide.MusicUtils.setFallbackCovers(recentAlbums);
                        if (processedCount > 0) {
                            Log.d("HomeFragment", "为 " + processedCount + " 个专辑设置了回退封面");
                        }
                    }
                    List<Artist> recentArtists = LitePal.order("lastplayed desc").limit(10).find(Artist.class);
                    if (recentArtists != null && !recentArtists.isEmpty()) {
                        int processedCount = com.bumptech.glide.MusicUtils.setFallbackCovers(recentArtists);
                        if (processedCount > 0) {
                            Log.d("HomeFragment", "为 " + processedCount + " 个艺术家设置了回退封面");
                        }
                    }
                    // Favorites are sorted by addTime, newest first. Each songId is then looked up
                    // on its own, which means up to ten extra queries. Favorites whose song is no
                    // longer found are skipped, so the list can hold fewer than ten songs.
                    List<FavoriteSong> favorites = LitePal.order("addTime desc").limit(10).find(FavoriteSong.class);
                    List<Song> favoriteSongs = new ArrayList<>();
                    if (favorites != null && !favorites.isEmpty()) {
                        for (FavoriteSong favorite : favorites) {
                            Song favoriteSong = LitePal.find(Song.class, favorite.getSongId());
                            if (favoriteSong != null) {
                                favoriteSongs.add(favoriteSong);
                            }
                        }
                    }
                    List<Song> randomPlaySongs = LitePal.order("random()").limit(10).find(Song.class);
                    if (homeFragment7.handler != null) {
                        // All five lists travel in one task, so the fragment receives them
                        // together.
                        homeFragment7.handler.post(new HomeDataTask(
                            homeFragment7,
                            recentSongs,
                            recentAlbums,
                            recentArtists,
                            favoriteSongs,
                            randomPlaySongs
                        ));
                    }
                } catch (Exception e5) {
                    // Unlike the other query actions, a failure here only logs and posts no
                    // follow-up task.
                    LogHelper.logError(e5, new StringBuilder("Error loading music data: "), "HomeFragment", e5);
                }
                return;
            default:
                // Hides the empty view and marks readiness like actions 1 and 4, but leaves the
                // loading view untouched.
                HomeFragment homeFragment8 = this.fragment;
                homeFragment8.binding.emptyView.setVisibility(View.GONE);
                Activity activity6 = homeFragment8.getActivity();
                if (activity6 instanceof MainActivity) {
                    ((MainActivity) activity6).homeReady = true;
                }
                homeFragment8.setContentReady(true);
                return;
        }
    }
}
