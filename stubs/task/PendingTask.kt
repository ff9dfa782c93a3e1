// Stand-in for a renamed play-services-tasks Task as BaseApp's inlined Remote Config code uses it
// (successTask = onSuccessTask, continueTask = continueWithTask, addCompleteListener =
// addOnCompleteListener). Hands on to the served com.google.android.gms.tasks.Task it wraps.
package task

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

class PendingTask(@JvmField val task: Task<Any?>) {
    fun successTask(executor: Executor, next: (Any?) -> PendingTask): PendingTask =
        PendingTask(task.onSuccessTask<Any?>(executor) { value -> next(value).task })

    fun continueTask(executor: Executor, next: (PendingTask) -> PendingTask): PendingTask =
        PendingTask(task.continueWithTask<Any?>(executor) { done -> next(PendingTask(done)).task })

    fun addCompleteListener(listener: OnCompleteListener<Any?>): PendingTask {
        task.addOnCompleteListener(listener)
        return this
    }

    val isSuccessful: Boolean
        get() = task.isSuccessful

    val exception: Exception?
        get() = task.exception
}
