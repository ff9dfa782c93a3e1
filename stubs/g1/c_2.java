// Stand-in for a Glide pooled key under an obfuscated name (two references cleared on recycle).
package g1;

public class c_2 {
    public Object first;
    public Object second;
}
