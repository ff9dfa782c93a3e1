// Stand-in for the newer webkit WebMessageBoundaryInterface, which adds the typed payload to the
// served 1.4.0 interface.
package webmessage;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;

import java.lang.reflect.InvocationHandler;

public interface PayloadWebMessage extends WebMessageBoundaryInterface {
    InvocationHandler getMessagePayload();
}
