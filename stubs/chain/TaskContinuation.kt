// Stand-in for Firebase Remote Config's success continuations that drop the result, kind 28 (after the
// defaults are stored) and kind 29 (after a fetch): `unused -> Tasks.forResult(null)`. firebase-config
// is not served.
package chain

import common.TaskUtils
import task.PendingTask

class TaskContinuation(private val kind: Int) : (Any?) -> PendingTask {
    override fun invoke(unused: Any?): PendingTask = TaskUtils.forResult(null)
}
