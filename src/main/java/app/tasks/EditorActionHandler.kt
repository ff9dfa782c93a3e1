package app.tasks

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.rendanex.zalrorio.databinding.ActivitySearchFileBinding
import com.rendanex.zalrorio.ui.search.SearchFileActivity
import com.rendanex.zalrorio.ui.view.TopBarViewer

// kind 0 handles the search screen's field, any other kind the top bar's search field.
class EditorActionHandler : TextView.OnEditorActionListener {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled: Boolean
        when (kind) {
            0 -> {
                // Kind 0 acts on IME_ACTION_SEARCH or IME_ACTION_DONE by clicking the back
                // button; other actions return false.
                handled = if (actionId != EditorInfo.IME_ACTION_SEARCH) actionId == EditorInfo.IME_ACTION_DONE else true
                if (handled) {
                    val searchFileActivity = target as SearchFileActivity
                    (searchFileActivity.getBinding() as ActivitySearchFileBinding).backButton.performClick()
                }
            }

            else -> {
                handled = false
                // Only IME_ACTION_SEARCH is handled. The trimmed query is stored before
                // onSearch, so repeating it reports onSearchNext.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val topBarViewer = target as TopBarViewer
                    val text = topBarViewer.binding.pageInput.text.toString()
                    val query = text.trim()
                    handled = true
                    if (topBarViewer.currentQuery == query) {
                        topBarViewer.listener?.onSearchNext()
                    } else {
                        topBarViewer.currentQuery = query
                        topBarViewer.listener?.onSearch(query)
                    }
                }
            }
        }
        return handled
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }
}
