/*
 * Sets up shared process-wide state when the app starts and tears part of it down when it ends.
 * onCreate fills static holders in order: I1_2.sugarContext with a DatabaseHelper, OtherFactory,
 * the SessionManager singleton and AdsHolder.adHelper. It then registers a process lifecycle
 * observer and starts remote-config loading. loadRemoteConfig starts three asynchronous chains:
 * applying settings, storing defaults parsed from an XML resource, and fetching then activating
 * values. The last two each end in a TaskCallback listener. onTerminate closes the database,
 * releases OtherFactory, clears the ad helper's callbacks and pending timeout, and then nulls the
 * holder.
 */
package com.rendanex.zalrorio

import ads.AdHelper
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import callback.TaskCallback
import chain.TaskContinuation
import com.google.android.gms.internal.ads.v_2
import com.google.android.gms.internal.measurement.I1_2
import com.rendanex.ad.other.OtherFactory
import common.AdsHolder
import common.TaskUtils
import concurrent.ImmediateExecutor
import app.calendar.AdConfig
import database.DatabaseHelper
import fetch.ConfigDefaults
import fetch.FetchHandler
import java.io.IOException
import java.util.Collections
import java.util.WeakHashMap
import listener.CompleteListener
import callbacks.AppLifecycleObserver
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import remote.ActivateCallback
import remote.FetchTask
import remote.RemoteConfig
import runnable.FetchRunnable
import session.SessionManager
import task.PendingTask

class BaseApp: Application() {

    /**
     * Builds the shared state in dependency order, so that Sugar's database context, the session and the
     * ad helper exist before any activity or lifecycle observer reads them.
     */
    override fun onCreate() {
        super.onCreate()
        val sugarContext = I1_2(13, false)
        sugarContext.b = DatabaseHelper(this)
        sugarContext.c = Collections.synchronizedMap(WeakHashMap<Any, Any>())
        // The object is published to the static only after both fields are set, so readers of
        // I1_2.sugarContext never see it half filled.
        I1_2.sugarContext = sugarContext
        OtherFactory.init(this)
        // The guard keeps an existing instance and its prefs. The prefs are attached before the
        // instance is published, so later readers find them already set.
        if (SessionManager.instance == null) {
            val session = SessionManager()
            session.prefs = getSharedPreferences("session", Context.MODE_PRIVATE)
            SessionManager.instance = session
        }
        val adHelper = AdHelper(this, AdConfig(10), 1)
        adHelper.debug = false
        // Kept in AdsHolder so that onTerminate can find this helper again to clean it up.
        AdsHolder.adHelper = adHelper
        // ProcessLifecycleOwner reports the whole app's foreground and background changes, not
        // those of a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        loadRemoteConfig()
    }

    /**
     * None of the three chains is awaited here, so onCreate returns before any of them completes.
     * Their outcomes only reach the TaskCallback listeners attached at the end of each chain.
     */
    private fun loadRemoteConfig() {
        val directExecutor = ImmediateExecutor.INSTANCE
        val remoteConfig = RemoteConfig.getInstance()
        val builder = v_2(0)
        builder.fetchTimeoutInSeconds = 60L
        builder.minimumFetchIntervalInSeconds = 86400L
        // This overwrites the 60 set two lines above, so the settings get a fetch timeout of 4 and the
        // minimum fetch interval stays at 86400.
        builder.fetchTimeoutInSeconds = 4L
        // The copy takes the builder's final values: a 4-second timeout and an interval of 86400
        // seconds, which is one day.
        val settings = v_2(0)
        settings.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds
        settings.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds
        val executor = remoteConfig.executor
        // The settings are applied on the config's own executor, and the defaults and fetch work
        // below start without waiting for them.
        TaskUtils.call(executor, FetchTask(0, remoteConfig, settings))

        // Read the key/value entries of the defaults XML resource
        val context = remoteConfig.context
        // The map keeps any entries read before a parse error. If nothing was read, an empty map
        // still goes on to be stored as the defaults.
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var value: String? = null
                var tag: String? = null
                var key: String? = null
                // Each START_TAG records the current tag name. TEXT under a key or value tag fills
                // that slot, and the END_TAG of an entry commits the pair. For example,
                // <entry><key>a</key><value>1</value></entry> puts a→1 into defaults.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            // An entry missing either child, or whose key or value element has no
                            // text, is dropped with a warning. A repeated key keeps the last value
                            // read.
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Both slots are reset so that an entry lacking a child cannot inherit
                            // the key or value of the previous entry.
                            value = null
                            key = null
                        }
                        // The tag is cleared on every end tag, so text that follows </key> is not
                        // read as more key text.
                        tag = null
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        when (tag) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        // A JSON conversion failure falls back to TaskUtils.forResult(null). This gives
        // defaultsTask a value on both paths, so the listener below is always attached.
        val defaultsTask: PendingTask = run {
            val container: ConfigDefaults
            try {
                val defaultsBuilder = ConfigDefaults.newBuilder()
                defaultsBuilder.defaults = JSONObject(defaults)
                container = defaultsBuilder.build()
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                return@run TaskUtils.forResult(null)
            }
            remoteConfig.defaultsCache.put(container).successTask(directExecutor, TaskContinuation(28))
        }
        val defaultsCallback = TaskCallback(1)
        defaultsTask.addCompleteListener(CompleteListener(3, defaultsCallback))

        val fetchHandler = remoteConfig.fetchHandler
        val settingsStore = fetchHandler.settings
        val defaultInterval = FetchHandler.defaultMinimumInterval
        // Uses the value saved under minimum_fetch_interval_in_seconds, or
        // FetchHandler.defaultMinimumInterval when nothing has been saved.
        val minimumInterval = settingsStore.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval)
        // The copy lets the fetch-type header be added without changing the handler's own header
        // map.
        val headers = HashMap(fetchHandler.headers)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val idTask = fetchHandler.idSource.fetchId()
        val fetchRunnable = FetchRunnable(fetchHandler, minimumInterval, headers)
        // The steps run in order: ID fetch, then FetchRunnable on the handler's executor, then
        // TaskContinuation(29) on the direct executor, then ActivateCallback on the config
        // executor.
        val fetchTask = idTask.continueTask(fetchHandler.executor, fetchRunnable)
            .successTask(directExecutor, TaskContinuation(29))
            .successTask(executor, ActivateCallback(remoteConfig))
        val fetchCallback = TaskCallback(2)
        fetchTask.addCompleteListener(CompleteListener(4, fetchCallback))
    }

    /**
     * The platform does not call onTerminate on real devices, so this cleanup only runs in
     * emulated processes.
     */
    override fun onTerminate() {
        super.onTerminate()
        val sugarContext = I1_2.sugarContext
        if (sugarContext != null) {
            val helper = sugarContext.b as DatabaseHelper?
            if (helper != null) {
                // The helper is used as the lock while the database is obtained, opening a
                // writable one if none is cached. This ensures close() always has a database to
                // act on.
                val database = synchronized(helper) {
                    if (helper.database == null) {
                        helper.database = helper.writableDatabase
                    }
                    helper.database
                }
                database.close()
            }
        }
        OtherFactory.release()
        val adHelper = AdsHolder.adHelper
        if (adHelper != null) {
            // Any exception during ad cleanup is swallowed so that the holder is still nulled
            // afterwards.
            try {
                adHelper.callbacks.clear()
                // The timeout runnable is removed only when the timer is flagged active and a
                // handler exists.
                if (adHelper.timerActive) {
                    val handler = adHelper.handler
                    if (handler != null) {
                        handler.removeCallbacks(adHelper.timeoutRunnable)
                    }
                }
            } catch (e: Exception) {
                // ignored
            }
        }
        AdsHolder.adHelper = null
    }
}
