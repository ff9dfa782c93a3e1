// Stand-in for Glide's kind-switched loaders under the code's name: (kind, AssetManager, factory) is Glide's
// AssetUriLoader, (Resources, Loader) is Glide's ResourceLoader over the given Uri loader.
package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;

public class ResourceLoader implements Loader {
    private final ModelLoader<?, ?> model;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResourceLoader(int kind, AssetManager manager, AssetLoaderFactory factory) {
        this.model = new AssetUriLoader(manager, (AssetUriLoader.AssetFetcherFactory) factory::buildFetcher);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResourceLoader(Resources resources, Loader uriLoader) {
        this.model = new com.bumptech.glide.load.model.ResourceLoader(resources, (ModelLoader<Uri, ?>) uriLoader.model());
    }

    @Override
    public ModelLoader<?, ?> model() {
        return model;
    }
}
