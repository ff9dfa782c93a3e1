// Stand-in for Firebase Remote Config's fetchAndActivate step `unused -> activate()` (firebase-config
// is not served).
package remote

import task.PendingTask

class ActivateCallback(private val config: RemoteConfig) : (Any?) -> PendingTask {
    override fun invoke(unused: Any?): PendingTask = config.activate()
}
