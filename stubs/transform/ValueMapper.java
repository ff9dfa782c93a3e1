// Stand-in for datatransport's Transformer (Firebase transport, not served): maps an event to the
// bytes sent.
package transform;

public interface ValueMapper {
    Object apply(Object value);
}
