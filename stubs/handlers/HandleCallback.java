// Stand-in for an obfuscated library callback told when handles are added and removed.
package handlers;

public interface HandleCallback {
    void onHandleAdded(Handle handle);

    void onHandleRemoved(Handle handle);
}
