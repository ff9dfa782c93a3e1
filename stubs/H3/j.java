// Stand-in for an obfuscated material/animation internal whose view is faded by an animator (the
// alpha target of app.viewer.PreloadUpdateListener's second role).
package H3;

import android.view.View;

public class j {
    public final View view;

    public j(View view) {
        this.view = view;
    }
}
