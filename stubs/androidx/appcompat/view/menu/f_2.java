// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (obfuscated name): the shown menu.
package androidx.appcompat.view.menu;

public class f_2 {
    public MenuBuilder menu;

    public f_2(MenuBuilder menu) {
        this.menu = menu;
    }
}
