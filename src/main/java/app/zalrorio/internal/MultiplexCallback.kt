/*
 * Dispatches one object through many callback interfaces: kind picks the branch a method runs, and
 * target is cast to the type that branch needs, so a mismatched kind and target throws
 * ClassCastException. send posts a gzipped JSON batch over HttpURLConnection and turns the
 * response into a SendResult. runDatabaseTask runs transactional SQLite maintenance on an event
 * store. The other overrides forward Firebase, Crashlytics, token, ad, crop and settings callbacks
 * to helpers or target fields. An instance holds no mutable state of its own.
 */
package app.zalrorio.internal

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import adload.AdReceiver

import adstate.AdState

import android.app.Activity
import android.net.Uri
import android.util.Base64
import android.util.Log

import appcheck.TokenResult
import appcheck.TokenStore

import builders.DataBuilder

import com.canhub.cropper.CropImageActivity
import com.google.android.gms.internal.ads.Fb
import com.google.firebase.FirebaseException
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.storage.StorageRegistrar

import components.ComponentBuilder

import deferred.ProviderHandler
import deferred.ProviderRef

import delivery.ResultListener

import eventstore.LocalEventDb

import gmsutil.TransportLogging

import guard.GuardedWork

import health.DropReason
import health.MetricsReport

import hosts.HostRef

import imagepick.PickSession

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import jsonenc.EncoderConfig
import jsonenc.JsonStreamWriter

import mappers.CursorReader

import org.json.JSONException

import priorities.PriorityMapper

import records.RecordBuilder

import registry.ComponentSource

import runtime.SendContext

import screens.ResultScreen

import sessionlog.SessionLogger

import sessions.SessionEventData
import sessions.SessionEvents

import settings.SettingsInput
import settings.SettingsValue

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import transform.ValueMapper

import transportclient.HttpBackend
import transportclient.SendResult

import transportdata.BatchPayload
import transportdata.ResponseBody

import uploads.MetricsTask
import uploads.RescheduleTask

/**
 * One callback type for many call sites; [kind] selects the behaviour and [target] is the
 * object that behaviour works on.
 */
class MultiplexCallback(val kind: Int, val target: Any) : ActivityResultCallback<Any>, Continuation<Any, Any>,
    GuardedWork, ComponentBuilder, ProviderHandler, ValueMapper, SuccessContinuation<Any, Any>, ResultListener {

    /**
     * Posts the gzipped JSON payload and maps the HTTP outcome to a [SendResult]; failures while
     * writing the request become 500 (no connection) or 400 (encoding/IO).
     */
    @Throws(IOException::class)
    fun send(request: DataBuilder): SendResult {
        // target must be the HttpBackend, whose readTimeout and encoder configure the connection
        // and the JSON writer.
        val backend = target as HttpBackend
        val tag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(tag, 4)) Log.i(
            tag, String.format(
                "Making request to: %s", request.endpoint
            )
        )
        // openConnection does not connect yet; the connection opens when the output stream is
        // first requested inside the try below.
        val connection = (request.endpoint as URL).openConnection() as HttpURLConnection
        // 30000 ms is a 30-second connect timeout, while the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed, so a 301, 302 or 307 reaches the status check below and is
        // returned together with its Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is added only when the request carries a non-null extra.
        val apiKey = request.extra as String?
        if (apiKey != null) connection.setRequestProperty(
            "X-Goog-Api-Key", apiKey
        )
        // ConnectException and UnknownHostException are caught ahead of the general IOException,
        // so failing to reach the host maps to 500 and any other write failure maps to 400. Each
        // failure result has a null URL and 0 as its value.
        try {
            connection.outputStream.use { rawOutputStream ->
                GZIPOutputStream(rawOutputStream).use { zipped ->
                    val encoderBundle = backend.encoder
                    val payload = request.body as BatchPayload
                    val writer =
                        BufferedWriter(OutputStreamWriter(zipped))
                    val config = encoderBundle.config as EncoderConfig
                    val jsonWriter =
                        JsonStreamWriter(
                            writer,
                            config.codecs,
                            config.valueCodecs,
                            config.fallback,
                            config.options
                        )
                    // finish closes the JSON document, and the flush pushes the BufferedWriter's
                    // characters into the gzip stream. The BufferedWriter itself is never closed,
                    // so without the flush any text still buffered would miss the gzip trailer
                    // written when use closes the stream.
                    jsonWriter.write(payload)
                    jsonWriter.finish()
                    jsonWriter.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            TransportLogging.error(
                "CctTransportBackend", "Couldn't open connection, returning with 500", e
            )
            return SendResult(
                500,
                null,
                0
            )
        } catch (e: UnknownHostException) {
            TransportLogging.error(
                "CctTransportBackend", "Couldn't open connection, returning with 500", e
            )
            return SendResult(
                500,
                null,
                0
            )
        } catch (e: EncodingException) {
            TransportLogging.error(
                "CctTransportBackend", "Couldn't encode request, returning with 400", e
            )
            return SendResult(
                400,
                null,
                0
            )
        } catch (ioe: IOException) {
            TransportLogging.error(
                "CctTransportBackend", "Couldn't encode request, returning with 400", ioe
            )
            return SendResult(
                400,
                null,
                0
            )
        }
        // Reading responseCode waits for the server's reply after the request body has been sent.
        val responseCode = connection.responseCode
        val tagLog = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(tagLog, 4)) Log.i(
            tagLog,
            String.format(
                "Status Code: %d",
                responseCode
            )
        )
        TransportLogging.debug(
            connection.getHeaderField("Content-Type"),
            "CctTransportBackend",
            "Content-Type: %s"
        )
        TransportLogging.debug(
            connection.getHeaderField("Content-Encoding"),
            "CctTransportBackend",
            "Content-Encoding: %s"
        )
        // The redirect target comes from the Location header and is returned for the caller to
        // resend to, with the value left at 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return SendResult(
                responseCode,
                URL(location),
                0
            )
        }
        // Any other non-200 code, such as a 4xx or 5xx, is returned with no URL and no parsed
        // body.
        if (responseCode != 200) {
            return SendResult(
                responseCode,
                null,
                0
            )
        }
        // The body is unzipped only when the server labels it gzip; otherwise the raw stream is
        // parsed as it is. Both use blocks close their streams once parsing ends.
        val rawInput = connection.inputStream
        return rawInput.use {
            val processed: InputStream =
                if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(rawInput)
                } else {
                    rawInput
                }
            processed.use {
                val response = ResponseBody.parse(
                    BufferedReader(
                        InputStreamReader(
                            processed
                        )
                    )
                )
                // Only a 200 response carries a value parsed from the body.
                SendResult(
                    responseCode,
                    null,
                    response.parsedValue
                )
            }
        }
    }

    /**
     * Ignores kind, so every instance maps a SessionEventData to its encoded UTF-8 bytes.
     */
    override fun apply(o: Any): Any {
        val event = o as SessionEventData
        (target as SessionLogger).javaClass
        // Encodes the event as a string and returns its bytes in UTF-8. The
        // cast of target only checks its type.
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: $encoded")
        return encoded.toByteArray(Charsets.UTF_8)
    }

    /**
     * kind 15 hands the provider to the Crashlytics native component proxy, and every other kind
     * treats target as a remote config listener.
     */
    override fun handleProvider(provider: ProviderRef) {
        when (kind) {
            15 -> CrashlyticsNativeComponentDeferredProxy.onComponentAvailable(
                target as CrashlyticsNativeComponentDeferredProxy, provider
            )

            else -> RemoteConfigDeferredProxy.onRemoteConfigAvailable(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * kind 22 stores the ad on the shared AdState, clears loading and stamps the load time in
     * wall-clock milliseconds, and only then notifies the observer with 2, so observers see the
     * updated fields. Other kinds pass the ad straight to an AdReceiver.
     */
    override fun handleResult(ad: Fb) {
        when (kind) {
            22 -> {
                val state = target as AdState
                state.ad = ad
                state.loading = false
                state.loadedAt = System.currentTimeMillis()
                state.observer.onChanged(2)
            }

            else -> (target as AdReceiver).receive(ad)
        }
    }

    /**
     * kind 4 completes an image pick for a crop screen. Other kinds ignore the result's contents
     * and only tell the ResultScreen that a result arrived.
     */
    override fun onActivityResult(o: Any) {
        val result = o as ActivityResult
        when (kind) {
            4 -> {
                val session = target as PickSession
                val host = session.host as HostRef
                val resultCode = result.resultCode
                val activity = host.owner as CropImageActivity
                if (resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    // Prefers the URI from the returned intent and falls back to the session's
                    // pending URI; if both are null, the crop is cancelled.
                    val uri = intent?.data ?: session.pendingUri as Uri?
                    if (uri == null) {
                        activity.setResultCancel()
                    } else {
                        // The activity keeps the picked uri and loads it into its crop view.
                        CropImageActivity::class.java.getDeclaredMethod("onPickImageResult", Uri::class.java)
                            .apply { isAccessible = true }.invoke(activity, uri)
                    }
                } else {
                    // Any non-OK result code, including a cancelled pick, cancels the crop
                    // activity.
                    activity.setResultCancel()
                }
            }

            else -> (target as ResultScreen).onResultReceived()
        }
    }

    /**
     * Each branch wraps its SQL in a transaction. setTransactionSuccessful is reached only when
     * every statement succeeds, and endTransaction in finally commits in that case and rolls back
     * otherwise, so a failure leaves the tables unchanged.
     */
    override fun runDatabaseTask(): Any? {
        val subject = target
        when (kind) {
            9 -> {
                // kind 9 empties log_event_dropped and stamps last_metrics_upload_ms with the time
                // from the store's clock, both in one transaction.
                val store = (subject as MetricsTask).store as LocalEventDb

                val database = store.openDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The time is a number concatenated into the SQL text, so this statement takes
                    // no bind argument.
                    database.compileStatement(
                        "UPDATE global_log_event_state SET" + " last_metrics_upload_ms=" + store.clock.currentTime()
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }

                return null
            }

            10 -> {
                val store = subject as LocalEventDb
                store.javaClass
                val defaultCount = MetricsReport.defaultCount

                // kind 10 reads every dropped-event row through a CursorReader. The reader gets
                // the store, the map and this builder, and readCursor returns the result as a
                // MetricsReport.
                val builder = RecordBuilder(5, false)
                builder.head = null
                builder.entries = ArrayList<Any>()
                builder.tail = null
                builder.label = ""

                val map = HashMap<String, Int>()
                val database = store.openDatabase()
                database.beginTransaction()
                try {
                    val report = LocalEventDb.readCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorReader(3, store, map, builder)
                    ) as MetricsReport
                    database.setTransactionSuccessful()
                    // Returning inside try still runs finally, and the transaction is already
                    // marked successful, so the read commits.
                    return report
                } finally {
                    database.endTransaction()
                }
            }

            11 -> {
                val store = subject as LocalEventDb

                // Rows older than the retention window expire. For example, with a clock time of
                // 10,000,000 and a retention of 7,000,000, the threshold is 3,000,000, so only
                // events with timestamp_ms below 3,000,000 are counted and deleted.
                val expiryThresholdMillis = store.clock.currentTime() - store.config.retentionMillis
                val database = store.openDatabase()
                database.beginTransaction()
                val deleted: Int
                try {
                    val countsPerBackend = database.rawQuery(
                        "SELECT" + " COUNT(*)," + " transport_name" + " FROM events WHERE timestamp_ms < ?" + " GROUP BY transport_name",
                        arrayOf<String>(
                            expiryThresholdMillis.toString()
                        )
                    )
                    // Expired rows are recorded per transport as MESSAGE_TOO_OLD drops before the
                    // delete, inside the same transaction, so the recorded counts match the rows
                    // removed.
                    countsPerBackend.use { cursor ->
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDropped(
                                count,
                                DropReason.MESSAGE_TOO_OLD,
                                transportName
                            )
                        }
                    }
                    // The same threshold is bound as a string argument, and the number of deleted
                    // rows becomes the result.
                    deleted = database.delete(
                        "events",
                        "timestamp_ms < ?",
                        arrayOf<String>(expiryThresholdMillis.toString())
                    )
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return deleted
            }

            else -> {
                // Any other kind finds each transport context that still has at least one event,
                // through the join on context_id, and rebuilds it as a SendContext.
                val task = subject as RescheduleTask
                val database = (task.store as LocalEventDb).openDatabase()
                database.beginTransaction()
                val contextsToClean: ArrayList<SendContext>
                try {
                    val distinctContexts = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras"
                                + " FROM transport_contexts AS t, events AS e"
                                + " WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                    contextsToClean = distinctContexts.use { cursor ->
                        val found = ArrayList<SendContext>()
                        while (cursor.moveToNext()) {
                            val contextBuilder = SendContext.builder()
                            contextBuilder.setName(cursor.getString(1))
                            // The stored priority int is mapped back to a priority value. A null
                            // extras column stays null instead of being Base64-decoded.
                            contextBuilder.extra = PriorityMapper.fromInt(cursor.getInt(2))
                            val b64 = cursor.getString(3)
                            contextBuilder.body = if (b64 == null) null else Base64.decode(
                                b64, Base64.DEFAULT
                            )
                            found.add(contextBuilder.build())
                        }
                        found
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }

                // Scheduling starts only after endTransaction, so the database transaction is not
                // held while each context is scheduled with 1 and false.
                contextsToClean.forEach { ctx ->
                    task.scheduler.schedule(ctx, 1, false)
                }

                return null
            }
        }
    }

    /**
     * kind 13 returns target itself and ignores source. kind 14 builds Crashlytics, and any other
     * kind builds Storage from the registrar held in target.
     */
    override fun buildComponent(source: ComponentSource): Any? {
        when (kind) {
            13 -> {
                return target
            }

            14 -> return CrashlyticsRegistrar.buildCrashlytics(target as CrashlyticsRegistrar, source)

            else -> return StorageRegistrar.buildStorage(target as StorageRegistrar, source)
        }
    }

    /**
     * As a Task continuation, kind 8 answers from the token store. Kinds 17 to 19 and the default
     * delegate to Crashlytics helpers, with target cast to the object each helper expects.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any>): Any? {
        when (kind) {
            8 -> {
                val store = target as TokenStore
                val token = store.token
                if (token != null) {
                    val expiresAt = token.start + token.lifetime
                    store.clock.javaClass
                    // A cached token is reused only while more than 300000 ms, five minutes, of
                    // its lifetime remains. For example, a token starting at 1,000,000 with a
                    // lifetime of 3,600,000 expires at 4,600,000, so it is reused at time
                    // 4,200,000 but not at 4,400,000.
                    if (expiresAt - System.currentTimeMillis() > 300000) {
                        return Tasks.forResult(TokenResult.fromToken(store.token))
                    }
                }
                // With no token, or one too near expiry, the result is a fixed error token paired
                // with this FirebaseException, wrapped in an already completed task.
                val error = FirebaseException("No AppCheckProvider installed.")
                return Tasks.forResult(
                    TokenResult(
                        "eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==",
                        error
                    )
                )
            }

            17 -> return SessionReportingCoordinator.onReportSent(
                target as SessionReportingCoordinator, task
            )

            18 -> return Utils.releaseLatch(target as CountDownLatch, task)

            19 -> return CrashlyticsWorker.runAfter(target as Runnable, task)

            else -> return CrashlyticsWorker.continueOnSuccess(target as SuccessContinuation<Any, Any>, task)
        }
    }

    /**
     * The input is cast to SettingsInput only to check its type, and the result is a task already
     * completed with target as the SettingsValue.
     */
    override fun then(o: Any): Task<Any> {
        o as SettingsInput
        return Tasks.forResult<Any>(target as SettingsValue)
    }

}
