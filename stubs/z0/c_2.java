// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider under an obfuscated name
// (a() = saveState()).
package z0;

import android.os.Bundle;

public interface c_2 {
    Bundle a();
}
