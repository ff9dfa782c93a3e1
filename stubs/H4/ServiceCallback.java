// Stand-in for a Google Play services state callback (not served).
package H4;

public interface ServiceCallback {
    void b(StateValue state);
}
