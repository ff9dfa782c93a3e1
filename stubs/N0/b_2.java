// Stand-in for webkit's WebMessageCompat under an obfuscated name: the type (0 string, 1 array
// buffer) and the data.
package N0;

public class b_2 {
    public final int type;
    public final Object data;

    public b_2(String data) {
        type = 0;
        this.data = data;
    }

    public b_2(byte[] data) {
        type = 1;
        this.data = data;
    }
}
