// Stand-in for a Glide engine callback type (only a constructor parameter type here).
package app.callbacks;

public interface ResponseCallback {
}
