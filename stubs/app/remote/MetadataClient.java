// Stand-in for a Firebase Remote Config realtime dependency (firebase-config is not served).
package app.remote;

public class MetadataClient {
}
