package app.listener

import app.editor2.DrawFragment
import app.zalrorio.internal.ColorPickListener
import com.rendanex.zalrorio.model.GraColor

/** Colour pick of the draw panel (kind 17): the picked colour becomes the brush colour. */
class CallbackAction(val kind: Int, val target: Any) : ColorPickListener {
    override fun onColorPicked(color: GraColor) {
        // Every kind is handled as a draw panel pick, so target must be a DrawFragment.
        val fragment = target as DrawFragment
        // With no brush context the pick is dropped.
        fragment.rasmContext?.color = color.solidColor()
    }
}
