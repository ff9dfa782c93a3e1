// Stand-in for webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass under an obfuscated name;
// hands on to the served class.
package O6;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

public final class b_2 {
    private b_2() {
    }

    public static Object a(Class type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
