// Stand-in for androidx.activity's ActivityResult under an obfuscated name (a = code, b = data).
package f;

import android.content.Intent;

public class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int a, Intent b) {
        this.a = a;
        this.b = b;
    }
}
