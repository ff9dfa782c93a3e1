/*
 * Runs one of three content reader jobs chosen by kind: 0 exports the content, 1 clears the reader
 * and then finishes the activity, and any other value loads the table of contents for the current
 * page count. For that last job, onResult copies the list into an open TableContentDialog found by
 * its tag and redraws it. On error it dismisses that dialog instead and shows the error message in
 * a Toast.
 */
package app.viewer

import android.widget.Toast
import app.base.AsyncJob

class ListLoadTask(private val activity: BaseFileViewerActivity,
                   private val kind: Int) : AsyncJob<Any?, Any?>(null) {
  override fun doInBackground(input: Any?): Any? {
    return when (kind) {
      0 -> {
        activity.contentReader?.exportContent()
        null
      }
      1 -> {
        activity.contentReader?.clear()
        null
      }
      else -> activity.contentReader!!
          .getTableContent(activity.getPageCount())
    }
  }

  override fun onResult(input: Any?, error: Exception?) {
    when (kind) {
      0 -> return
      1 -> {
        if (!activity.isFinishing) activity.finish()
        return
      }
    }
    @Suppress("UNCHECKED_CAST")
    val result = input as List<Any>?
    if (activity.isFinishing) return
    if (error == null) {
      val fragment =
        activity.supportFragmentManager.findFragmentByTag("TabContentDialog")
      val dialog: TableContentDialog? =
        if (fragment is TableContentDialog) fragment else null
      // If the dialog was closed in the meantime, the loaded list is dropped.
      if (dialog != null) {
        val adapterItems = dialog.items
        adapterItems.clear()
        adapterItems.addAll(result!!)
        val dialogBinding = dialog.binding
        val adapter =
          if (dialogBinding != null) dialogBinding.recyclerView.adapter else null
        // The whole list is redrawn, since it was filled from empty.
        adapter?.notifyDataSetChanged()
        val binding = dialog.binding
        binding?.recyclerView?.startLayoutAnimation()
      }
    } else {
      val fragment =
        activity.supportFragmentManager.findFragmentByTag("TabContentDialog")
      val dialog: TableContentDialog? =
        if (fragment is TableContentDialog) fragment else null
      dialog?.dismiss()
      Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
    }
  }
}
