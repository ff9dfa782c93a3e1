// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served); the one
// Remote Config class of the tree (BaseApp, AdConfig, OtherProvider, UndoCallback), with the members the
// code calls: getInstance(), getString/getBoolean/getLong, and the internals BaseApp's
// inlined setConfigSettingsAsync/setDefaultsAsync/fetchAndActivate reach (executor, context,
// defaultsCache, fetchHandler, setConfigSettings, activate). It keeps the settings and the defaults it
// is given and answers from the activated values, else the defaults, else the static defaults
// ("", false, 0). There is no Remote Config backend: a fetch fails, so the defaults stay in force.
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
    val fetchedCache = ConfigCache()

    @JvmField
    val activatedCache = ConfigCache()

    @JvmField
    val fetchHandler = FetchHandler(context, executor)

    /** Sets the fetch timeout and the minimum fetch interval, as setConfigSettingsAsync does. */
    fun setConfigSettings(settings: v_2) {
        fetchHandler.settings.prefs.edit()
            .putLong("fetch_timeout_in_seconds", settings.a)
            .putLong("minimum_fetch_interval_in_seconds", settings.b)
            .commit()
    }

    /** Makes the last fetched values the active ones; the result tells whether anything changed. */
    fun activate(): PendingTask {
        val fetched = fetchedCache.get() ?: return TaskUtils.forResult(false)
        activatedCache.put(fetched)
        fetchedCache.clear()
        return TaskUtils.forResult(true)
    }

    fun getString(key: String): String = value(key) ?: DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean {
        val value = value(key) ?: return DEFAULT_VALUE_FOR_BOOLEAN
        return when {
            TRUE_REGEX.matches(value) -> true
            FALSE_REGEX.matches(value) -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }
    }

    fun getLong(key: String): Long {
        val value = value(key) ?: return DEFAULT_VALUE_FOR_LONG
        return value.trim().toLongOrNull()
            ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")
    }

    private fun value(key: String): String? =
        activatedCache.value(key) ?: defaultsCache.value(key)

    /** One set of config values in memory (activated, fetched or defaults). */
    class ConfigCache {
        @Volatile
        private var container: ConfigDefaults? = null

        fun put(container: ConfigDefaults): PendingTask {
            this.container = container
            return TaskUtils.forResult(container)
        }

        fun get(): ConfigDefaults? = container

        fun clear() {
            container = null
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
