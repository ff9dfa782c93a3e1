// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (obfuscated name): b = the shown menu.
package androidx.appcompat.view.menu;

public class f_2 {
    public MenuBuilder b;

    public f_2(MenuBuilder b) {
        this.b = b;
    }
}
