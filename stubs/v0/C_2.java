// Stand-in for RecyclerView.LayoutManager's obfuscated members: a child's decorated left/right, the
// padding left/right, the width, the child at an index.
package v0;

import android.view.View;
import android.view.ViewGroup;

public class C_2 {

    public ViewGroup parent;
    public int width;

    /**
     * Item decoration insets are not taken into account here, unlike RecyclerView's LayoutManager,
     * which includes them.
     */
    public static int getDecoratedLeft(View child) {
        return child.getLeft();
    }

    public static int getDecoratedRight(View child) {
        return child.getRight();
    }

    public int getPaddingLeft() {
        return parent == null ? 0 : parent.getPaddingLeft();
    }

    public int getPaddingRight() {
        return parent == null ? 0 : parent.getPaddingRight();
    }

    public View getChildAt(int index) {
        return parent == null ? null : parent.getChildAt(index);
    }
}
