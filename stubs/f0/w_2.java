// Stand-in for an obfuscated logger owner (library internals): i = its log store, P() = flush (nothing to flush).
package f0;

public class w_2 {
    public final Store i = new Store();

    public static class Store {
        public void P() {
        }
    }
}
