/*
 * Computes a value once on first access and caches it, using double-checked locking. A volatile
 * sentinel marks the value as not yet computed, and the initializer is dropped after it succeeds.
 */
package core

import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class SynchronizedLazy<T>(initializer: () -> T) : Serializable {
    @JvmField
    var initializer: (() -> T)? = initializer
    @Volatile
    @JvmField
    var _value: Any? = UninitializedValue
    // Lock guarding the one-time initialization.
    @JvmField
    val lock: Any = this

    val value: T
        get() {
            if (_value !== UninitializedValue) {
                return _value as T
            }

            return synchronized(lock) {
                val cached = _value
                // Checked again under the lock because another thread may have finished
                // initializing between the unlocked read and acquiring the lock.
                if (cached !== UninitializedValue) {
                    cached as T
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Releases whatever the initializer captured. If the initializer throws, both
                    // fields stay as they were and the next access retries.
                    initializer = null
                    typedValue
                }
            }
        }

    /**
     * Reports the state without running the initializer.
     */
    override fun toString(): String = if (_value !== UninitializedValue) value.toString() else "Lazy value not initialized yet."
}
