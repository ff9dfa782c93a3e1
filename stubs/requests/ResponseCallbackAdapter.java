// Stand-in for a play-services response callback binder (obfuscated): the first call it receives completes
// the task, with a failure when the reply carries a non-zero status.
package requests;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ResponseCallbackAdapter extends Binder implements IInterface {
    private final TaskCompletionSource<Object> source;

    public ResponseCallbackAdapter(TaskCompletionSource<Object> source) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.dataAvail() >= 4 ? data.readInt() : 0;
        if (status == 0) {
            source.trySetResult(null);
        } else {
            source.trySetException(new IllegalStateException("Remote call failed: " + status));
        }
        return true;
    }
}
