// Stand-in for webkit's WebMessageCompat under an obfuscated name: b = type (0 string, 1 array
// buffer), c = the data.
package N0;

public class b_2 {
    public final int b;
    public final Object c;

    public b_2(String data) {
        b = 0;
        c = data;
    }

    public b_2(byte[] data) {
        b = 1;
        c = data;
    }
}
