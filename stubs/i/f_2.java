// Stand-in for appcompat's AlertController under its obfuscated name (the appcompat internals are
// not public): the button clicked (f), the dialog handler (v) and the dialog (b), as
// media.io.ClickHandler type 2 reads them to post the button message.
package i;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public class f_2 {
    public Button f;
    public Handler v = new Handler(Looper.getMainLooper());
    public DialogInterface b;
}
