package app.zalrorio.internal

import com.rendanex.zalrorio.model.GraColor

/** Told the colour the user picked in a ColorListView (a copy of the list entry). */
interface ColorPickListener {
    /**
     * The colour is a copy, so changing it leaves the list entry as it is.
     */
    fun onColorPicked(color: GraColor)
}
