// Stand-in for Firebase Installations as a Remote Config realtime dependency (not served).
package app.installs;

public class InstallIds {
}
