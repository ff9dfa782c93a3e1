// Stand-in for datatransport's LogEventDropped.Reason (Firebase transport, not served).
package health;

public enum DropReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD
}
