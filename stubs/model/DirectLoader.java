// Stand-in for Glide's UriLoader under the code's name: hands on to Glide's UriLoader with the factory.
package model;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import loader.Loader;

public class DirectLoader implements Loader {
    private final ModelLoader<?, ?> model;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public DirectLoader(UriFetcherFactory factory) {
        this.model = new UriLoader((UriLoader.LocalUriFetcherFactory) factory::createContentFetcher);
    }

    @Override
    public ModelLoader<?, ?> model() {
        return model;
    }
}
