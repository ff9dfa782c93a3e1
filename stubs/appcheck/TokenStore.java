// Stand-in for Firebase App Check's token cache (not served): the cached token (value, when it was
// issued and how long it lives, in milliseconds) and the clock.
package appcheck;

public class TokenStore {

    public static class Token {
        public final String value;
        public final long start;
        public final long lifetime;

        public Token(String value, long start, long lifetime) {
            this.value = value;
            this.start = start;
            this.lifetime = lifetime;
        }
    }

    public interface Clock {
        long currentTime();
    }

    public Token token;
    public final Clock clock = System::currentTimeMillis;
}
