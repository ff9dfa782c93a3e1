// Stand-in for play-services' base binder proxy (obfuscated): the remote binder, its interface descriptor,
// and a one-way transaction that recycles the parcel.
package parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderStub(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
