// Stand-in for material's DropdownMenuEndIconDelegate: the dropdown field, its end-icon check state and
// the last known popup state.
package app.popup;

import android.widget.AutoCompleteTextView;
import com.google.android.material.internal.CheckableImageButton;

public class PopupHost {
    public AutoCompleteTextView autoCompleteView;
    public CheckableImageButton endIcon;
    public boolean popupShowing;

    public PopupHost(AutoCompleteTextView autoCompleteView, CheckableImageButton endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void setEndIconChecked(boolean checked) {
        if (endIcon != null) {
            endIcon.setChecked(checked);
        }
    }
}
