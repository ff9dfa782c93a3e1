// Stand-in for Firebase Measurement's upload response handling (Firebase is not served): logs the outcome
// of one request.
package app.calendar;

import android.util.Log;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ResponseHandler {
    public void handleResponse(String url, int responseCode, IOException error, byte[] body, Map<String, List<String>> headers) {
        if (error != null || responseCode < 200 || responseCode >= 300) {
            Log.w("FA", "Network upload failed: " + url + ", status " + responseCode, error);
        } else {
            Log.v("FA", "Network upload done: " + url + ", " + (body == null ? 0 : body.length) + " bytes");
        }
    }
}
