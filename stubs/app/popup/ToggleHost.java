// Stand-in for a material internal (obfuscated): something that can be switched active.
package app.popup;

public interface ToggleHost {
    void setActive(boolean active);
}
