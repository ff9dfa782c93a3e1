// Stand-in for appcompat's AlertController under its obfuscated name (the appcompat internals are
// not public): the button clicked, the dialog handler and the dialog, as
// media.io.ClickHandler type 2 reads them to post the button message.
package i;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public class f_2 {
    public Button button;
    public Handler handler = new Handler(Looper.getMainLooper());
    public DialogInterface dialog;
}
