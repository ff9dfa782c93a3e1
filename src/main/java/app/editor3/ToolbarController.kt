package app.editor3

import android.view.View

/**
 * A text toolbar tied to an edit field: it is active while the field has focus, and owns a panel
 * that is shown or hidden. pending marks a panel change waiting for the focus.
 */
class ToolbarController(val toolbar: View, val panel: View) {
    var focused: Boolean = false
    var pending: Boolean = false

    fun refresh() {
        // Setting focused alone changes nothing on screen until this runs.
        toolbar.isActivated = focused
    }

    fun setPanelVisible(visible: Boolean) {
        panel.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
