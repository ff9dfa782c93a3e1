// Stand-in for Firebase Measurement's network callback (Firebase is not served): the outcome of one request.
package measurement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface NetworkCallback {
    void onResponse(String url, int responseCode, IOException error, byte[] body, Map<String, List<String>> headers);
}
