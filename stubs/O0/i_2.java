// Stand-in for webkit's JsReplyProxyImpl (newer than the served 1.4.0) under an obfuscated name:
// holds the boundary interface replies to the page go through (no reply is posted here).
package O0;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class i_2 {

    public final JsReplyProxyBoundaryInterface boundary;

    public i_2(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
