// Stand-in for RecyclerView.LayoutParams under an obfuscated name (margins).
package v0;

import android.view.ViewGroup;

public class D_2 extends ViewGroup.MarginLayoutParams {
    public D_2(int width, int height) {
        super(width, height);
    }
}
