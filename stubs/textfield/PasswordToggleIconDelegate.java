// Stand-in for material's TextInputLayout password-toggle end-icon delegate (its internals are not
// public in material 1.2.1): the password field and the toggle icon, checked while the password shows.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleIconDelegate {
    public EditText passwordField;
    public View icon;

    public PasswordToggleIconDelegate(EditText passwordField, View icon) {
        this.passwordField = passwordField;
        this.icon = icon;
    }

    public void refreshIconState() {
        if (icon != null && passwordField != null) {
            icon.setSelected(!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
