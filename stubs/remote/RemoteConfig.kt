// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served); the one
// Remote Config class of the tree (BaseApp, AdConfig, OtherProvider, KindCallback), with the members the
// code calls: getInstance(), getString/getBoolean/getLong, and the internals BaseApp's
// inlined setConfigSettingsAsync/setDefaultsAsync/fetchAndActivate reach (executor, context,
// defaultsCache, fetchHandler, setConfigSettings, activate). It keeps the settings and the defaults it
// is given and answers from the defaults, else the static defaults ("", false, 0). There is no
// Remote Config backend: a fetch fails, so nothing is ever activated.
package remote

import android.content.Context
import common.TaskUtils
import com.google.android.gms.internal.ads.v_2
import com.google.firebase.FirebaseApp
import fetch.ConfigDefaults
import fetch.FetchHandler
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import task.PendingTask

class RemoteConfig private constructor(@JvmField val context: Context) {
    /** The executor the config work runs on (one background thread). */
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()

    @JvmField
    val defaultsCache = ConfigCache()

    @JvmField
    val fetchHandler = FetchHandler(context, executor)

    /** Sets the fetch timeout and the minimum fetch interval, as setConfigSettingsAsync does. */
    fun setConfigSettings(settings: v_2) {
        fetchHandler.settings.prefs.edit()
            .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
            .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
            .commit()
    }

    /** Nothing is fetched here, so nothing changes. */
    fun activate(): PendingTask = TaskUtils.forResult(false)

    fun getString(key: String): String = defaultsCache.value(key) ?: DEFAULT_VALUE_FOR_STRING

    /** A value that reads as neither true nor false is passed over, as one that is not set. */
    fun getBoolean(key: String): Boolean {
        val value = defaultsCache.value(key) ?: return DEFAULT_VALUE_FOR_BOOLEAN
        if (TRUE_REGEX.matches(value)) return true
        if (FALSE_REGEX.matches(value)) return false
        return DEFAULT_VALUE_FOR_BOOLEAN
    }

    /** A value that is not a whole number is passed over, as one that is not set. */
    fun getLong(key: String): Long = defaultsCache.value(key)?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    /** One set of config values in memory. */
    class ConfigCache {
        @Volatile
        private var container: ConfigDefaults? = null

        /**
         * Kept in memory only here; Firebase's config cache also writes the container to disk
         * storage.
         */
        fun put(container: ConfigDefaults): PendingTask {
            this.container = container
            return TaskUtils.forResult(container)
        }

        fun value(key: String): String? {
            val values = container?.defaults ?: return null
            return if (values.has(key)) values.optString(key) else null
        }
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        private val TRUE_REGEX = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val FALSE_REGEX = Regex("^(0|false|f|no|n|off|)$", RegexOption.IGNORE_CASE)

        private var instance: RemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RemoteConfig {
            if (instance == null) {
                instance = RemoteConfig(FirebaseApp.getInstance().applicationContext)
            }
            return instance!!
        }
    }
}
