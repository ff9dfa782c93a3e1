// Stand-in for Crashlytics' settings value handed on after a settings fetch (not served).
package settings;

public class SettingsValue {
}
