// Stand-in for a Firebase Sessions application-info value under an obfuscated name.
package U2;

import android.app.Application;

public class d_2 {
    public final Application application;

    public d_2(Application application) {
        this.application = application;
    }
}
