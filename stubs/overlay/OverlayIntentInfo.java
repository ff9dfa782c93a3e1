// Stand-in for AdMob's launcher-overlay intent data (play-services-ads is not served).
package overlay;

import android.content.Intent;

public class OverlayIntentInfo {
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
    public boolean useUriLauncher;
}
