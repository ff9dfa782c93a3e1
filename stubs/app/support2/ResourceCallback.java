// Stand-in for Glide's ResourceCallback (only a constructor parameter type here).
package app.support2;

public interface ResourceCallback {
}
