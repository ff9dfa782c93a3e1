package app.pool

import androidx.core.util.Pools.SimplePool

/**
 * synchronized version of simple pool
 */
class SynchronizedPool(maxPoolSize: Int) : SimplePool<Any>(maxPoolSize) {
    /**
     * Lock used to synchronize operations on the pool.
     */
    val lock = Any()

    override fun acquire(): Any? {
        // Every acquire and release holds the same lock, so two threads never take or return one
        // instance at once.
        synchronized(lock) { return super.acquire() }
    }

    override fun release(instance: Any): Boolean {
        synchronized(lock) { return super.release(instance) }
    }
}
