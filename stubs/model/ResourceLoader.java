// Stand-in for Glide's AssetUriLoader under the code's name: hands on to Glide's AssetUriLoader with the factory.
package model;

import android.content.res.AssetManager;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import loader.Loader;

public class ResourceLoader implements Loader {
    private final ModelLoader<?, ?> model;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResourceLoader(int kind, AssetManager manager, AssetLoaderFactory factory) {
        this.model = new AssetUriLoader(manager, (AssetUriLoader.AssetFetcherFactory) factory::createAssetFetcher);
    }

    @Override
    public ModelLoader<?, ?> model() {
        return model;
    }
}
