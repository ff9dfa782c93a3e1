// Stand-in for Glide's ModelLoaderFactory under an obfuscated name.
package n1;

public interface s_2 {
    r_2 build(x_2 registry);
}
