// Stand-in for a renamed play-services-tasks Tasks (call / forResult / forException) that answers with
// the PendingTask wrapper; hands on to the served com.google.android.gms.tasks.Tasks.
package common

import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import task.PendingTask

object TaskUtils {
    @JvmStatic
    fun call(executor: Executor, callable: Callable<*>): PendingTask =
        PendingTask(Tasks.call(executor, Callable<Any?> { callable.call() }))

    @JvmStatic
    fun forResult(value: Any?): PendingTask = PendingTask(Tasks.forResult(value))

    @JvmStatic
    fun forException(e: Exception): PendingTask = PendingTask(Tasks.forException(e))
}
