// Stand-in for an obfuscated value holder (Gson internals): a = the held value.
package U2;

public class b_2 {
    public Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
