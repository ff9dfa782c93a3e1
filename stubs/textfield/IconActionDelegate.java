// Stand-in for material's TextInputLayout custom end-icon delegate (its internals are not public in
// material 1.2.1): a click on the icon runs the icon's action.
package textfield;

public class IconActionDelegate {
    public final Runnable action;

    public IconActionDelegate(Runnable action) {
        this.action = action;
    }

    public void onIconClick() {
        if (action != null) {
            action.run();
        }
    }
}
