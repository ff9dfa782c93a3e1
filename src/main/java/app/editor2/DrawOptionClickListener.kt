/*
 * Handles the draw screen's option buttons by mode: modes 0 and 1 switch the brush and move the
 * selected state between two buttons, mode 2 shows the toolbar, and any other mode hides it.
 */
package app.editor2

import android.view.View
import com.raed.rasmview.brushtool.data.Brush

class DrawOptionClickListener(val fragment: DrawFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                with(fragment) {
                    // The selected button marks the active brush: undoButton for Marker,
                    // colorButton for Pen.
                    binding!!.undoButton.isSelected = true
                    binding!!.colorButton.isSelected = false
                    changeBrush(Brush.Marker)
                }
            }

            1 -> {
                with(fragment) {
                    binding!!.undoButton.isSelected = false
                    binding!!.colorButton.isSelected = true
                    changeBrush(Brush.Pen)
                }

            }

            2 -> {
                with(fragment) {
                    // The visibility check keeps showPanel from running on a toolbar that is
                    // already shown; the else branch does the same for hidePanel.
                    if (binding!!.toolbarLayout.visibility != View.VISIBLE) {
                        showPanel(binding!!.toolbarLayout)
                    }
                }
            }

            else -> {
                with(fragment) {
                    if (binding!!.toolbarLayout.visibility == View.VISIBLE) {
                        hidePanel(binding!!.toolbarLayout)
                    }
                }

            }
        }

    }
}
