// Stand-in for webkit's JsReplyProxyImpl (newer than the served 1.4.0) under an obfuscated name:
// posts replies to the page through the boundary interface.
package O0;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class i_2 {

    public final JsReplyProxyBoundaryInterface boundary;

    public i_2(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    public void postMessage(String message) {
        boundary.postMessage(message);
    }
}
