/*
 * View holder that looks up the home layout's views by id, once, inside the inflated root.
 */
package databinding;

import android.view.View;
import android.widget.ListView;
import com.magicalstory.music.R;

public final class HomeFragmentBinding {
    public final View root;
    public final View loadingView;
    public final View emptyView;
    public final ListView listView;
    public final View randomPlay;
    public final EmptyLayout emptyLayout;

    public HomeFragmentBinding(View root) {
        this.root = root;
        loadingView = root.findViewById(R.id.loadingView);
        emptyView = root.findViewById(R.id.emptyView);
        listView = root.findViewById(R.id.listView);
        randomPlay = root.findViewById(R.id.randomPlay);
        // This has to come after root is assigned, because EmptyLayout's field initializers read
        // the outer root when it is built.
        emptyLayout = new EmptyLayout();
    }

    /**
     * An inner class, so its initializers can reach root; the empty-state views are found in the
     * same tree as the others.
     */
    public final class EmptyLayout {
        public final View emptyContainer = root.findViewById(R.id.emptyContainer);
        public final View emptyIcon = root.findViewById(R.id.emptyIcon);
    }
}
