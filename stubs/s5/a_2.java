// Stand-in for a Google Play services state receiver (not served): takes a state and keeps nothing.
package s5;

import H4.StateValue;

public class a_2 {
    public void accept(StateValue state) {
    }
}
