// Stand-in for a Firebase payload type that the code encodes (firebase is not served).
package app.report;

public class EncodedPayload {
}
