package tools

/**
 * Told when the draw tool is chosen in the editor.
 */
interface ToolListener {
    fun onDrawSelected()
}
