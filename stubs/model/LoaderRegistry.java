// Stand-in for Glide's MultiModelLoaderFactory under the code's name.
package model;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class LoaderRegistry {
    public final MultiModelLoaderFactory factory;

    public LoaderRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }
}
