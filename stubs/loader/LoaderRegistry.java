// Stand-in for Glide's MultiModelLoaderFactory under the code's name: builds through the Glide factory it wraps.
package loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class LoaderRegistry {
    private final MultiModelLoaderFactory factory;

    public LoaderRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public Loader build(Class<?> modelClass, Class<?> dataClass) {
        final ModelLoader<?, ?> model = factory.build(modelClass, dataClass);
        return () -> model;
    }
}
