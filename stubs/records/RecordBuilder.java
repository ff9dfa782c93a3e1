// Stand-in for datatransport's ClientMetrics builder (Firebase transport, not served): the parts of
// the metrics report being built.
package records;

import java.util.ArrayList;
import java.util.List;

public class RecordBuilder {
    public final int kind;
    public final boolean flag;
    public Object head;
    public List<Object> entries = new ArrayList<>();
    public Object tail;
    public String label = "";

    public RecordBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
