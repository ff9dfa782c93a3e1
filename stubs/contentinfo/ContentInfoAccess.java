// Stand-in for androidx.core's ContentInfoCompat.Compat getters (core 1.6.0 has no Compat interface).
package contentinfo;

import android.content.ClipData;

public interface ContentInfoAccess {
    ClipData getClip();

    int getFlags();

    int getSource();
}
