// Stand-in for a Google Play services state receiver (not served): keeps the last state it got.
package s5;

import H4.StateValue;

public class a_2 {
    public StateValue last;

    public void a(StateValue state) {
        last = state;
    }
}
