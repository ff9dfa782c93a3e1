// Stand-in for AdMob's flag registry (play-services-ads is not served): with no flag service, each
// flag reads as its default.
package adflags;

public final class FlagRegistry {

    public static final FlagRegistry instance = new FlagRegistry();

    public final Store store = new Store();

    public static final class Store {
        public Object get(AdFlag flag) {
            return flag.defaultValue;
        }
    }
}
