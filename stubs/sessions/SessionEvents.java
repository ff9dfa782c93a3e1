// Stand-in for Firebase sessions' SessionEvents (not served): the encoder of session events to JSON.
package sessions;

import com.google.gson.Gson;

public final class SessionEvents {
    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();

    private SessionEvents() {
    }

    public static final class Encoder {
        public String encode(Object event) {
            return new Gson().toJson(event);
        }
    }
}
