// Stand-in for Glide's Options under an obfuscated name (a type here).
package h1;

public class h_2 {
}
