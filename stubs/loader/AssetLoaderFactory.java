// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under the code's name.
package loader;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.DataFetcher;

public interface AssetLoaderFactory {
    DataFetcher<?> buildFetcher(AssetManager manager, String path);
}
