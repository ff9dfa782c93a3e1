// Stand-in for Firebase Remote Config's ConfigFetchHandler with its metadata store and installation-id
// source (firebase-config and firebase-installations are not served). The settings are kept in the
// "frc_settings" preferences. There is no installations service and no Remote Config backend here, so
// fetchId() and every fetch end in failure and the configured defaults stay in force.
package fetch

import android.content.Context
import android.content.SharedPreferences
import common.TaskUtils
import java.util.concurrent.Executor
import task.PendingTask

class FetchHandler(context: Context, @JvmField val executor: Executor) {
    @JvmField
    val settings = Settings(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE))

    /** Custom headers sent with each fetch (none are set in this app). */
    @JvmField
    val headers: Map<String, String> = HashMap()

    @JvmField
    val idSource = IdSource()

    /** Fetches the config from the backend with the given headers, if the last fetch is older than the interval. */
    fun fetch(installationId: Any?, minimumInterval: Long, headers: Map<String, String>): PendingTask =
        TaskUtils.forException(IllegalStateException("No Remote Config backend in this build"))

    class Settings(@JvmField val prefs: SharedPreferences)

    class IdSource {
        fun fetchId(): PendingTask =
            TaskUtils.forException(IllegalStateException("Firebase Installations is not available in this build"))
    }

    companion object {
        /** 12 hours, Remote Config's default minimum fetch interval. */
        @JvmField
        val defaultMinimumInterval: Long = 12 * 60 * 60L
    }
}
