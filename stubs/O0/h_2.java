// Stand-in for webkit's peer factory under an obfuscated name: makes the JsReplyProxy peer (kind 0).
package O0;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

public class h_2 implements Callable<Object> {

    public final int kind;
    public final IsomorphicObjectBoundaryInterface boundary;

    public h_2(int kind, IsomorphicObjectBoundaryInterface boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new i_2((JsReplyProxyBoundaryInterface) boundary);
    }
}
