// Stand-in for datatransport's CCT backend (Firebase transport, not served), as MultiplexCallback.send
// reads it: the read timeout and the JSON encoder configuration.
package transportclient;

import jsonenc.EncoderConfig;

public class HttpBackend {
    public int readTimeout = 40000;
    public Encoder encoder = new Encoder(new EncoderConfig());

    public static class Encoder {
        public final Object config;

        public Encoder(Object config) {
            this.config = config;
        }
    }
}
