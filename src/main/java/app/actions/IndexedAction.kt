package app.actions

import app.base.BaseActivity
import app.filelist.FileListAdapter
import app.filelist.FileListFragment
import callback.DoneCallback

/**
 * Runs once the interstitial shown on a file click is over (code 17): opens the clicked file of
 * the list in its viewer.
 */
class IndexedAction(val index: Int, val code: Int, val fragment: FileListFragment) : DoneCallback {
    override fun onDone() {
        // The fragment's view may be gone by the time the ad closes; then nothing opens.
        val adapter = fragment.binding?.fileRecyclerView?.adapter as? FileListAdapter ?: return
        // The list may have changed while the ad showed, so an index out of range is dropped.
        if (index < 0 || index >= adapter.items.size) return
        val activity = fragment.activity as? BaseActivity<*> ?: return
        activity.startActivity(activity.createViewerIntent(adapter.items[index]))
    }
}
