// Stand-in for datatransport's CCT HTTP response (Firebase transport, not served): status code, the
// redirect location if any, and the wait before the next request.
package transportclient;

import java.net.URL;

public class SendResult {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public SendResult(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
