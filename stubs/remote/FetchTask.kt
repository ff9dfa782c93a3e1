// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable (firebase-config is not
// served): stores the given settings in the config's metadata.
package remote

import com.google.android.gms.internal.ads.v_2
import java.util.concurrent.Callable

class FetchTask(
    private val kind: Int,
    private val config: RemoteConfig,
    private val settings: v_2
) : Callable<Any?> {
    override fun call(): Any? {
        config.setConfigSettings(settings)
        return null
    }
}
