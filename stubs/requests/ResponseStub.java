// Stand-in for a play-services service proxy (obfuscated) called with a response callback.
package requests;

import android.os.IBinder;
import parcel.BinderStub;

public class ResponseStub extends BinderStub {
    public ResponseStub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
