// Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private there).
package v0;

import android.view.View;

public interface c0_2 {
    int f(View view);

    int i();

    int n();

    View p(int index);

    int q(View view);
}
