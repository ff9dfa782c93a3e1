// Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private there).
package v0;

import android.view.View;

public interface c0_2 {
    int getChildStart(View view);

    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildEnd(View view);
}
