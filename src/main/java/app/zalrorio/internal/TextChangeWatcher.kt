package app.zalrorio.internal

import android.text.Editable
import android.text.TextWatcher
import com.rendanex.zalrorio.ui.view.TopBarViewer

/**
 * Text watcher; kind 0 reports the top bar's typed query to its screen as it changes.
 */
class TextChangeWatcher(private val kind: Int, private val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // Other kinds ignore changes.
            0 -> {
                val topBar = target as TopBarViewer
                // Trimmed, so spaces alone give an empty query. A null text also gives "".
                val query = s?.toString()?.trim() ?: ""
                // Stored before the listener runs, so the listener sees the new query.
                topBar.currentQuery = query
                topBar.listener?.onSearch(query)
            }
        }
    }
}
