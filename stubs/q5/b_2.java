// Stand-in for an obfuscated click-listener interface (a view was clicked).
package q5;

import android.view.View;

public interface b_2 {
    void onClick(View view);
}
