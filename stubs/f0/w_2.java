// Stand-in for an obfuscated logger owner (library internals): i = its log store, P() flushes it.
package f0;

public class w_2 {
    public final Store i = new Store();

    public static class Store {
        public int flushes;

        public void P() {
            flushes++;
        }
    }
}
