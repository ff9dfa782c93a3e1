package app.tasks

import android.os.Environment
import android.os.Handler
import android.view.View
import com.rendanex.zalrorio.model.FileSearch
import com.rendanex.zalrorio.ui.search.SearchFileActivity

/**
 * Background work. Kind 0 is the file search of the search screen: the scanned files of the types
 * switched on are searched by name and content for the query; each hit and the progress are
 * posted to the screen through the handler. Kind 1 loads the emoji font metadata for FileWriter:
 * no downloadable emoji font can be had here, so the callback is told it failed and the loader's
 * executor is shut down.
 */
class MultiTaskRunnable(
    private val kind: Int,
    private val target: Any,
    private val handler: Any?,
    private val extra: Any?
) : Runnable {

    override fun run() {
        // Other kinds do nothing.
        when (kind) {
            // For this kind, handler must be a Handler and extra the query string.
            0 -> searchFiles(target as SearchFileActivity, handler as Handler, extra as String)
            1 -> {
                (handler as W2.J3_2).onFailed(UnsupportedOperationException("no emoji font provider"))
                (extra as java.util.concurrent.ExecutorService).shutdown()
            }
        }
    }

    private fun searchFiles(activity: SearchFileActivity, handler: Handler, query: String) {
        val binding = activity.binding
        // The type toggles of the result bar: filter 1, clear 2, sort 3, more 4, view 6.
        val toggles = arrayOf(
            Pair(binding.filterIcon, 1), Pair(binding.clearIcon, 2), Pair(binding.sortIcon, 3),
            Pair(binding.moreIcon, 4), Pair(binding.viewIcon, 6)
        )
        // Each selected toggle gives its type code, e.g. filter and sort on → [1, 3].
        val types = toggles.filter { (view: View, _) -> view.isSelected }.map { it.second }.toIntArray()
        val files = activity.fileStore.filterByTypes(types, Environment.getExternalStorageDirectory())
        files.forEachIndexed { index, info ->
            if (Thread.currentThread().isInterrupted) return
            val found = FileSearch(info)
            try {
                found.contents.addAll(activity.documentSearch.searchDocument(activity, info.path, info.fileType, query))
            } catch (e: Exception) {
                // An unreadable file is matched by name only.
            }
            // The name matches case-insensitively. Content hits count even when the name does not
            // match.
            val hit = info.displayName.contains(query, true) || found.contents.isNotEmpty()
            // With 3 files, progress reads 33, 66, 100. With no files the loop never runs, so
            // there is no division by zero.
            val progress = (index + 1) * 100 / files.size
            // Results and views are only touched in posted code, on the handler's thread.
            handler.post {
                // Hits of a search that a newer query replaced are dropped.
                if (activity.isFinishing || activity.resultAdapter?.query != query) return@post
                if (hit) {
                    activity.results.add(found)
                    activity.resultAdapter?.notifyDataSetChanged()
                }
                binding.subtitleText.text = "$progress%"
            }
        }
        // Posted after every file's message, so on the same handler it runs last.
        handler.post { if (!activity.isFinishing && activity.resultAdapter?.query == query) activity.dismissLoading() }
    }
}
