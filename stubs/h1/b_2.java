// Stand-in for Glide's Option.CacheKeyUpdater under an obfuscated name.
package h1;

import java.security.MessageDigest;

public interface b_2 {
    void d(byte[] keyBytes, Object value, MessageDigest digest);
}
