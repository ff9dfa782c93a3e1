// Stand-in for Glide's ModelLoaderFactory under the code's name.
package loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
