// Stand-in for kotlinx.coroutines' SafeCollector under an obfuscated name: forwards values to the
// collector in the collecting context; releaseIntercepted() releases it.
package I6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores collectContext. No context check on emit, unlike SafeCollector.
 */
class f_2<T>(@JvmField val collector: FlowCollector<T>, collectContext: CoroutineContext) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow collector was released" }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
