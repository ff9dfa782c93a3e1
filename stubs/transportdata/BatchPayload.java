// Stand-in for datatransport's batched log request (Firebase transport, not served): the events sent
// in one request.
package transportdata;

import java.util.ArrayList;
import java.util.List;

public class BatchPayload {
    public final List<Object> events = new ArrayList<>();
}
