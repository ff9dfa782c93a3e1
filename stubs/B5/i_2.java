// Stand-in for datatransport's context holder (Firebase transport, not served): holds the context.
package B5;

public class i_2 {
    public final Object context;

    public i_2(Object context) {
        this.context = context;
    }
}
