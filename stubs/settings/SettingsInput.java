// Stand-in for Crashlytics' settings fetch input (not served).
package settings;

public class SettingsInput {
}
