/*
 * Adds a listener to a dispatcher's observer set when a lifecycle owner moves up into a target
 * state, removes it when the owner moves back down, and runs the dispatcher's runnable after each
 * add or remove.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StateObserver(
    val dispatcher: LifecycleDispatcher,
    val state: Lifecycle.State,
    val observer: StateListener,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Register when the target state is reached, unregister when leaving it
        val upEvent: Lifecycle.Event? = Lifecycle.Event.upTo(state)
        val downEvent: Lifecycle.Event? = Lifecycle.Event.downFrom(state)
        val listener: Runnable? = dispatcher.runnable
        val observers = dispatcher.observers
        if (event == upEvent) {
            observers.add(observer)
            listener!!.run()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            dispatcher.removeObserver(observer)
        } else if (event == downEvent) {
            observers.remove(observer)
            listener!!.run()
        }
    }

}
