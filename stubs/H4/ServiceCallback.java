// Stand-in for a Google Play services state callback (not served): onState(state) is told of a state.
package H4;

public interface ServiceCallback {
    void onState(StateValue state);
}
