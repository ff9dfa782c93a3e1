// Stand-in for the package-private state of recyclerview's RecyclerView that its AdapterHelper callback
// touches, under the obfuscated field names the code uses: D = layout manager, n = child helper,
// b = recycler (cached views), x0 = state, A0 = items added or removed, B0 = items changed; I(view) = the
// child's holder.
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

        public void recycleCachedViewAt(int index) {
            cachedViews.remove(index);
        }
    }

    public static class State {
        public boolean structureChanged;
    }

    public final ViewGroup view;
    public Layout D;
    public final Children n;
    public final Cache b = new Cache();
    public final State x0 = new State();
    public boolean A0;
    public boolean B0;

    public AdapterHost(ViewGroup view, Layout layout) {
        this.view = view;
        this.D = layout;
        this.n = new Children(view);
    }

    public static RecyclerHolder I(View child) {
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
