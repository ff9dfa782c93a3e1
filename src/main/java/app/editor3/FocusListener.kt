/*
 * Routes focus changes to one of three owners chosen by type. Type 0 re-applies a format panel's
 * current visibility, and type 1 updates a toolbar controller's focus flag and hides its panel on
 * focus loss. Any other value moves a text editor's cursor to the end of its text.
 */
package app.editor3

import android.view.View
import app.editor2.TextEditorFragment

class FocusListener(
    val type: Int,
    val owner: Any
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View,
        hasFocus: Boolean
    ) {
        when (type) {
            0 -> {
                // The owner must match the type, or the cast throws ClassCastException.
                val panel = owner as FormatPanel
                panel.setPanelVisible(panel.isPanelVisible)
            }
            1 -> {
                val editor = owner as ToolbarController
                editor.focused = hasFocus
                editor.refresh()

                if (!hasFocus) {
                    editor.setPanelVisible(false)
                    editor.pending = false
                }
            }
            else -> {
                if (hasFocus) {
                    // Move the cursor to the end of the text.
                    val editor = owner as TextEditorFragment
                    val binding = editor.binding!!
                    val text = editor.binding!!.editText.text!!
                    binding.editText.setSelection(text.length)
                }
            }
        }
    }
}
