// Stand-in for an obfuscated value holder (Gson internals): value = the held value.
package U2;

public class b_2 {
    public Object value;

    public b_2(Object value) {
        this.value = value;
    }
}
