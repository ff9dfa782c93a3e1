package app.zalrorio.internal

import androidx.appcompat.widget.AppCompatEditText

/**
 * What the viewers' top bar (TopBarViewer) reports to its screen.
 */
interface ViewerListener {
    /** The bar switched to (true) or from (false) its input; editText is the input shown. */
    fun onSearchModeChanged(enable: Boolean, editText: AppCompatEditText)

    /** The same query was sent again: go to the next result. */
    fun onSearchNext()

    /** A new query was sent. */
    fun onSearch(query: String)

    /** The share toggle changed (selected: pages scroll horizontally). */
    fun onToggleChanged(selected: Boolean)

    /** The table of contents button. */
    fun onTableContentClick()

    /** The page text button (the text of the shown page, to copy or share). */
    fun onCopyContentClick()
}
