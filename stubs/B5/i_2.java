// Stand-in for datatransport's context holder (Firebase transport, not served): b = the context.
package B5;

public class i_2 {
    public final Object b;

    public i_2(Object context) {
        this.b = context;
    }
}
