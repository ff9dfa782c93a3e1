// Stand-in for an obfuscated logger owner (library internals): store = its log store, flush() = flush (nothing to flush).
package f0;

public class w_2 {
    public final Store store = new Store();

    public static class Store {
        public void flush() {
        }
    }
}
