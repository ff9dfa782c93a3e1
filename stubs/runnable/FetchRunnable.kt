// Stand-in for Firebase Remote Config's fetch continuation (ConfigFetchHandler.fetch after the
// installation id is known; firebase-config is not served): fails when the id could not be had,
// otherwise asks the FetchHandler to fetch.
package runnable

import common.TaskUtils
import fetch.FetchHandler
import task.PendingTask

class FetchRunnable(
    private val handler: FetchHandler,
    private val minimumInterval: Long,
    private val headers: Map<String, String>
) : (PendingTask) -> PendingTask {
    override fun invoke(idTask: PendingTask): PendingTask {
        if (!idTask.isSuccessful) {
            return TaskUtils.forException(
                IllegalStateException("Firebase Installations failed to get installation ID for fetch.", idTask.exception)
            )
        }
        return handler.fetch(idTask.task.result, minimumInterval, headers)
    }
}
