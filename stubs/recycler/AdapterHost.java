// Stand-in for the package-private state of recyclerview's RecyclerView that its AdapterHelper callback
// touches, under RecyclerView's own names: the layout manager, the child helper, the recycler (cached
// views), the state, whether items were added or removed or changed, and the holder of a child.
package recycler;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class AdapterHost {
    public interface Layout {
        void onItemsAdded(int positionStart, int itemCount);

        void onItemsRemoved(int positionStart, int itemCount);

        void onItemsUpdated(int positionStart, int itemCount);

        void onItemsMoved(int from, int to);
    }

    public static class Children {
        public final ViewGroup parent;
        public final ArrayList<View> hiddenViews = new ArrayList<>();

        public Children(ViewGroup parent) {
            this.parent = parent;
        }

        public int getUnfilteredChildCount() {
            return parent.getChildCount();
        }

        public View getUnfilteredChildAt(int index) {
            return parent.getChildAt(index);
        }
    }

    public static class Cache {
        public final ArrayList<RecyclerHolder> cachedViews = new ArrayList<>();

        /**
         * Only removes the entry here; recyclerview also puts the holder into its recycled view
         * pool.
         */
        public void recycleCachedViewAt(int index) {
            cachedViews.remove(index);
        }
    }

    public static class State {
        public boolean structureChanged;
    }

    public final ViewGroup view;
    public Layout layoutManager;
    public final Children childHelper;
    public final Cache recycler = new Cache();
    public final State state = new State();
    public boolean itemsAddedOrRemoved;
    public boolean itemsChanged;

    public AdapterHost(ViewGroup view, Layout layout) {
        this.view = view;
        this.layoutManager = layout;
        this.childHelper = new Children(view);
    }

    public static RecyclerHolder getChildViewHolderInt(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof ItemLayoutParams ? ((ItemLayoutParams) params).holder : null;
    }

    public void requestLayout() {
        view.requestLayout();
    }
}
