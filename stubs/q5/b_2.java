// Stand-in for an obfuscated click-listener interface (a view was clicked): the view click listener.
package q5;

import android.view.View;

public interface b_2 extends View.OnClickListener {
    void onClick(View view);
}
