// Stand-in for an obfuscated name of androidx.core's ContinuationOutcomeReceiver (core >= 1.9 is not on
// the build's classpath): an android.os.OutcomeReceiver that resumes a coroutine with the result or
// the error.
package M

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class d_2<R, E : Throwable>(private val continuation: Continuation<R>) : OutcomeReceiver<R, E> {
    override fun onResult(result: R) {
        continuation.resume(result)
    }

    override fun onError(error: E) {
        continuation.resumeWithException(error)
    }
}
