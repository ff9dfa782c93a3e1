// Stand-in for Glide's ModelLoaderFactory under the code's name.
package model;

import loader.Loader;
import loader.LoaderRegistry;

public interface LoaderFactory {
    Loader createLoader(LoaderRegistry registry);
}
