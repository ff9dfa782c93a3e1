// Stand-in for material's TextInputLayout clear-text end-icon delegate (its internals are not public in
// material 1.2.1): the field it clears and the clear icon, shown only while the field holds text.
package textfield;

import android.view.View;
import android.widget.EditText;

public class ClearTextIconDelegate {
    public EditText editText;
    public View icon;

    public ClearTextIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    /**
     * Focus is not checked here; material shows the clear icon only while the field has both text
     * and focus.
     */
    public void refreshIconState() {
        if (icon != null) {
            boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
            icon.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
    }
}
