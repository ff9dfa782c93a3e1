package app.tasks

import com.rendanex.zalrorio.ui.search.SearchFileActivity

/**
 * Posted on the search screen's input once it is laid out; kind 1 focuses it and opens the
 * keyboard.
 */
class SearchUiRunnable(private val activity: SearchFileActivity, private val kind: Int) : Runnable {
    override fun run() {
        // Other kinds do nothing.
        when (kind) {
            1 -> activity.showKeyboard(activity.binding.searchInput)
        }
    }
}
