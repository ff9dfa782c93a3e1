// Stand-in for an obfuscated cardview host type (only passed to a constructor).
package widget;

public interface ViewHost {
}
