// Stand-in for a play-services service proxy (obfuscated).
package binder;

import android.os.IBinder;
import parcel.BinderStub;

public class BinderProxy extends BinderStub {
    public BinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
