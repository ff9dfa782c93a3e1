// Stand-in for datatransport's CCT request (Firebase transport, not served), as MultiplexCallback.send
// reads it: the endpoint, the optional API key and the batch to send.
package builders;

import java.net.URL;

public class DataBuilder {
    public URL endpoint;
    public Object extra;
    public Object body;

    public DataBuilder(URL endpoint, Object body, Object apiKey) {
        this.endpoint = endpoint;
        this.body = body;
        this.extra = apiKey;
    }
}
