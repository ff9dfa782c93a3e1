// Stand-in for FirebaseApp as a Remote Config realtime dependency (firebase is not served).
package app.core;

public class AppInstance {
}
