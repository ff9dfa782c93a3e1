// Stand-in for a Firebase network callback (Firebase is not served): a failed request.
package app.calendar;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface EventSink {
    void onRequestFailed(String url, int status, IOException error, byte[] body, Map<String, List<String>> headers);
}
