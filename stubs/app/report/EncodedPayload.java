// Stand-in for a Firebase payload type encoded by the merged code (firebase is not served).
package app.report;

public class EncodedPayload {
}
