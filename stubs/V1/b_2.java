// Stand-in for datatransport's Provider (Firebase transport, not served): get() = the value.
package V1;

public interface b_2 {
    Object get();
}
