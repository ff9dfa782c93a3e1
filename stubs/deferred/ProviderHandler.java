// Stand-in for Firebase components' Deferred.DeferredHandler (not served): told when a deferred
// dependency becomes available.
package deferred;

public interface ProviderHandler {
    void handleProvider(ProviderRef provider);
}
