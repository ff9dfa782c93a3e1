package tools

import app.base.Presenter

/**
 * Told when the draw tool is chosen in the editor. As the presenter handed to the current tool, the
 * draw tool is opened once that tool has finished its edit.
 */
interface ToolListener : Presenter {
    fun onDrawSelected()

    /**
     * The default completion calls onDrawSelected, so an implementer need only override that one
     * method.
     */
    override fun onComplete() {
        onDrawSelected()
    }
}
