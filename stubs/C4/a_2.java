// Stand-in for Firebase Storage's network request base (not served): BASE_URI = the base uri of the storage
// REST API.
package C4;

import android.net.Uri;

public final class a_2 {
    public static final Uri BASE_URI = Uri.parse("https://firebasestorage.googleapis.com/v0");

    private a_2() {
    }
}
