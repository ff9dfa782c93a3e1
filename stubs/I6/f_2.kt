// Stand-in for kotlinx.coroutines' SafeCollector under an obfuscated name: forwards values to the
// collector in the collecting context; k() releases it.
package I6

import kotlin.coroutines.CoroutineContext

class f_2<T>(@JvmField val collector: H6.c_2<T>, collectContext: CoroutineContext) : H6.c_2<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow collector was released" }
        collector.emit(value)
    }

    fun k() {
        released = true
    }
}
