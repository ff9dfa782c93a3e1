package listener

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion listener of the start-up Remote Config tasks (kind 3: defaults set, kind 4: fetch and
 * activate); both hand the task's success to the callback.
 */
class CompleteListener(private val kind: Int, private val callback: (Boolean) -> Unit) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        callback(task.isSuccessful)
    }
}
