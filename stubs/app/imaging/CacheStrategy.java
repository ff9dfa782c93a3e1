// Stand-in for Glide's Preconditions.checkNotNull under the name the code uses; hands on to Glide.
package app.imaging;

import com.bumptech.glide.util.Preconditions;

public final class CacheStrategy {
    private CacheStrategy() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
