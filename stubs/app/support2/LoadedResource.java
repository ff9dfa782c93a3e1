// Stand-in for Glide's Resource as the app's merged classes call it (get() only).
package app.support2;

public interface LoadedResource {
    Object get();
}
