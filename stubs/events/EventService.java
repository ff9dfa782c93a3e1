// Stand-in for Firebase's network event service (Firebase is not served): logs a failed request.
package events;

import android.util.Log;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class EventService {
    public void handleFailure(String url, int status, IOException error, byte[] body, Map<String, List<String>> headers) {
        Log.w("FA", "Request failed: " + url + ", status " + status, error);
    }
}
