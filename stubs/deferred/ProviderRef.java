// Stand-in for Firebase components' Provider of a deferred dependency (not served).
package deferred;

public interface ProviderRef {
    Object get();
}
