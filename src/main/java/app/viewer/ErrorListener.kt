package app.viewer

import com.rendanex.ad.other.OtherProvider
import listener.FailureHandler
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The kind value selects the failure route, and target must have the matching type: 0 for the
 * viewer, 1 for a completion source, otherwise FailureHandler.
 */
class ErrorListener(private val kind: Int,
                    private val target: Any?) : OnFailureListener {
  override fun onFailure(error: Exception) {
    when (kind) {
      0 -> (target as BaseFileViewerActivity).onLoadError(error)
      1 -> (target as TaskCompletionSource<Any?>).setException(error)
      else -> OtherProvider.onFetchFailed(target as FailureHandler, error)
    }
  }
}
