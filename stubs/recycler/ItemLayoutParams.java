// Stand-in for recyclerview's LayoutParams internals (package-private there): the child's holder and its
// insets-dirty flag.
package recycler;

import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public RecyclerHolder holder;
    public boolean insetsDirty = true;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
