// Stand-in for Glide's Resource as the app's classes call it (get() only).
package app.support2;

public interface LoadedResource {
    Object get();
}
