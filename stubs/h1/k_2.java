// Stand-in for Glide's Encoder under an obfuscated name (a registry value type here).
package h1;

public interface k_2 {
}
