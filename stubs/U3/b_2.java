// Stand-in for Firebase Measurement's OnEventListener under an obfuscated name.
package U3;

import android.os.Bundle;

public interface b_2 {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
