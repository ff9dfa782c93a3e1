/*
 * Wraps the Android measurement service in suspend functions. Each call passes the service a
 * direct executor and a receiver built on the coroutine's continuation. The coroutine resumes when
 * the service reports back.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import compat.ParamsConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import M.d_2 as ContinuationReceiver

class AttributionApi(context: Context) {
    private val manager: MeasurementManager

    init {
        // getSystemService returns null where the service is not available, and the !! then makes
        // construction throw.
        manager = context.getSystemService(
            MeasurementManager::class.java
        )!!
    }

    /**
     * Runnable::run as the executor runs the service callback on whichever thread delivers it,
     * with no thread switch.
     */
    suspend fun getApiStatus(): Int = suspendCancellableCoroutine { continuation ->
        manager.getMeasurementApiStatus(Runnable::run, ContinuationReceiver(continuation))
    }


    suspend fun registerSource(uri: Uri?, inputEvent: InputEvent?) {
        // A null uri throws before the service is called; inputEvent may stay null.
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerSource(uri!!, inputEvent, Runnable::run, ContinuationReceiver(continuation))
        }
    }

    suspend fun registerSource(params: SourceParams): Nothing? = suspendCancellableCoroutine {
        ParamsConverter.convertSourceParams()
        throw NullPointerException()
    }

    suspend fun registerTrigger(uri: Uri?) {
        // As in registerSource, a null uri throws here.
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerTrigger(uri!!, Runnable::run, ContinuationReceiver(continuation))
        }
    }


    suspend fun registerWebTrigger(params: WebTriggerParams): Nothing? = suspendCancellableCoroutine {
        ParamsConverter.convertWebTriggerParams()
        throw NullPointerException()
    }

    suspend fun registerAttributionReport(params: AttributionReportParams): Nothing? = suspendCancellableCoroutine {
        ParamsConverter.convertAttributionReportParams()
        throw NullPointerException()
    }
}
