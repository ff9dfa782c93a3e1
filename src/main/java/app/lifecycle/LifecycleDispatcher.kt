package app.lifecycle

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the listeners that are active for their owner's lifecycle state; [runnable] runs whenever the
 * set changes (androidx.core's MenuHostHelper role, which core 1.6.0 does not have).
 */
class LifecycleDispatcher(@JvmField val runnable: Runnable?) {
    /**
     * Copy-on-write lets listeners be removed while the list is being iterated, without
     * ConcurrentModificationException.
     */
    @JvmField
    val observers: MutableList<StateListener> = CopyOnWriteArrayList()

    fun removeObserver(observer: StateListener) {
        observers.remove(observer)
        // Runs even when the observer was not in the list.
        runnable?.run()
    }
}
