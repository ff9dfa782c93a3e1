package app.editor3

import android.view.View

/** A format panel that is shown or hidden. */
class FormatPanel(val panel: View) {
    /**
     * Only VISIBLE counts. INVISIBLE reads as hidden.
     */
    val isPanelVisible: Boolean
        get() = panel.visibility == View.VISIBLE

    fun setPanelVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden panel takes no layout space.
        panel.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
