// Stand-in for Firebase sessions' SessionEvent (not served): one session event.
package sessions;

public class SessionEventData {
    public String eventType = "";
    public String sessionId = "";
    public long timestampUs;
}
