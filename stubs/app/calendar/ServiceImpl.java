// Stand-in for Firebase Measurement's service (firebase-analytics is not served): its flag config and
// its ids. Without a flag service each flag answers its cached value or default.
package app.calendar;

public class ServiceImpl {

    public final Config config = new Config();
    private final Ids ids = new Ids();
    public ServiceClient client;

    public Ids ids() {
        return ids;
    }

    public static final class Config {
        public Object getIntFlag(String appId, Object flag) {
            return ((CachedFlag) flag).resolve(null);
        }

        public Object getLongFlag(String appId, Object flag) {
            return ((CachedFlag) flag).resolve(null);
        }

        public Object getDoubleFlag(String appId, Object flag) {
            return ((CachedFlag) flag).resolve(null);
        }

        public Object getStringFlag(String appId, Object flag) {
            return ((CachedFlag) flag).resolve(null);
        }

        public Object getBooleanFlag(String appId, Object flag) {
            return ((CachedFlag) flag).resolve(null);
        }
    }

    public static final class Ids {
        public String appId;

        public String getAppId() {
            return appId;
        }
    }
}
