// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served):
// the interface every generated binding implements; the CanHub cropper's bindings need it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
