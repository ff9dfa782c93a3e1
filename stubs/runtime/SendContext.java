// Stand-in for datatransport's TransportContext (Firebase transport, not served): backend name,
// priority and extras of a transport.
package runtime;

public class SendContext {
    public final String name;
    public final Object priority;
    public final byte[] extras;

    private SendContext(String name, Object priority, byte[] extras) {
        this.name = name;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String name;
        public Object extra;
        public byte[] body;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Missing values pass through here as null; datatransport's build throws
         * IllegalStateException when the name or priority is unset.
         */
        public SendContext build() {
            return new SendContext(name, extra, body);
        }
    }
}
