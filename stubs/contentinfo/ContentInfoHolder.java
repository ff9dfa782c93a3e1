// Stand-in for androidx.core's ContentInfoCompat.Compat: gives the platform ContentInfo it wraps.
package contentinfo;

import android.view.ContentInfo;

public interface ContentInfoHolder {
    ContentInfo getWrapped();
}
