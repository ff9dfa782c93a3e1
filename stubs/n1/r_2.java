// Stand-in for Glide's ModelLoader under an obfuscated name (a type here).
package n1;

public interface r_2 {
}
