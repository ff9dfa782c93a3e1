// Stand-in for Firebase sessions' EventGDTLogger (not served): the logger that sends session events.
package sessionlog;

public class SessionLogger {
}
