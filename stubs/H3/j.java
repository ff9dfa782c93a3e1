// Stand-in for an obfuscated material/animation internal whose view d is faded by an animator (the
// alpha target of app.viewer.PreloadUpdateListener's second role).
package H3;

import android.view.View;

public class j {
    public final View d;

    public j(View d) {
        this.d = d;
    }
}
