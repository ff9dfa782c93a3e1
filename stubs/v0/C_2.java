// Stand-in for RecyclerView.LayoutManager's obfuscated members: A/D = a child's decorated left/right,
// I/J = padding left/right, n = width, u = child at an index.
package v0;

import android.view.View;
import android.view.ViewGroup;

public class C_2 {

    public ViewGroup parent;
    public int n;

    public static int A(View child) {
        return child.getLeft();
    }

    public static int D(View child) {
        return child.getRight();
    }

    public int I() {
        return parent == null ? 0 : parent.getPaddingLeft();
    }

    public int J() {
        return parent == null ? 0 : parent.getPaddingRight();
    }

    public View u(int index) {
        return parent == null ? null : parent.getChildAt(index);
    }
}
