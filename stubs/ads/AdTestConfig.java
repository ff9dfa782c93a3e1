// Stand-in for AdMob's AdRequest builder state (play-services-ads is not served): test devices and network extras.
package ads;

import android.os.Bundle;
import java.util.HashSet;

public class AdTestConfig {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
