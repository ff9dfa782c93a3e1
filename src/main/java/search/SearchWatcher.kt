/*
 * Implements only afterTextChanged, so the filter runs once per edit on the final text; target is
 * cast to the screen its kind names.
 */
package search

import android.text.Editable
import android.text.TextWatcher
import com.rendanex.zalrorio.ui.fenvilin.FenviLinActivity

/**
 * Filter box watcher; kind 1 filters the files-by-type list by the typed text.
 */
class SearchWatcher(private val kind: Int, private val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // Surrounding spaces are dropped and a null text becomes empty, so "  fox " filters by
            // "fox". With no list fragment, nothing happens.
            1 -> (target as FenviLinActivity).listFragment?.applyFilter(s?.toString()?.trim() ?: "", false)
        }
    }
}
