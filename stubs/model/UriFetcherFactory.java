// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under the code's name.
package model;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher<?> createContentFetcher(Uri uri);
}
