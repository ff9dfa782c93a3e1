/*
 * Routes a success result by kind: 0 passes it to the viewer's onContentLoaded as RecognizedText,
 * 1 completes a TaskCompletionSource, 2 forwards it to OtherProvider, and any other value hands it
 * to a Consumer, so target must have the matching type.
 */
package app.viewer

import callback.SuccessHandler
import com.rendanex.ad.other.OtherProvider
import U4.d_2 as RecognizedText
import androidx.core.util.Consumer
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource

class ResultListener(private val kind: Int,
                     private val target: Any?) : OnSuccessListener<Any?> {
  override fun onSuccess(result: Any?) {
    when (kind) {
      0 -> (target as BaseFileViewerActivity).onContentLoaded(result as RecognizedText)
      1 -> (target as TaskCompletionSource<Any?>).setResult(result)
      2 -> OtherProvider.onDownloadSuccess(target as SuccessHandler, result)
      else -> (target as Consumer<Any?>).accept(result)
    }
  }
}
