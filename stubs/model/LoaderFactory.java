// Stand-in for Glide's ModelLoaderFactory under the code's name.
package model;

public interface LoaderFactory {
    Loader createLoader(LoaderRegistry registry);
}
