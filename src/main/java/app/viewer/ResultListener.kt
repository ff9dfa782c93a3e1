package app.viewer

import callback.SuccessHandler
import com.rendanex.ad.other.OtherProvider
import consumer.ResultConsumer
import content.LoadedContent
import tasks.ResultCallback
import tasks.TaskCompletionSource

/**
 * The kind value picks both the cast applied to target and the callback that receives the result,
 * so a mismatched pair fails with a ClassCastException.
 */
class ResultListener(private val kind: Int,
                     private val target: Any?) : ResultCallback {
  override fun onSuccess(result: Any?) {
    when (kind) {
      0 -> (target as BaseFileViewerActivity).onContentLoaded(result as LoadedContent)
      1 -> (target as TaskCompletionSource<Any?>).setResult(result)
      2 -> OtherProvider.onDownloadSuccess(target as SuccessHandler, result)
      else -> (target as ResultConsumer).accept(result)
    }
  }
}
