package app.pool

/**
 * synchronized version of simple pool
 */
class SynchronizedPool(maxPoolSize: Int) : SimplePool(maxPoolSize) {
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
