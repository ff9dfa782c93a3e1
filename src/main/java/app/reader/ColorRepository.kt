package app.reader

import android.graphics.Color
import com.rendanex.zalrorio.model.GraColor

/** The colours the editor's colour lists offer. */
class ColorRepository {
    fun loadColors(): List<GraColor> {
        // The list order is the order shown. Literals above Int.MAX_VALUE are Long in Kotlin.
        // toInt keeps their ARGB bits, so 0xff… stays opaque.
        return listOf(
            GraColor.white(),
            GraColor.black(),
            GraColor("GRAY", mutableListOf(Color.GRAY)),
            GraColor("RED", mutableListOf(Color.RED)),
            GraColor.acc(),
            GraColor("ORANGE", mutableListOf(0xffff9800.toInt())),
            GraColor("YELLOW", mutableListOf(Color.YELLOW)),
            GraColor("GREEN", mutableListOf(Color.GREEN)),
            GraColor("CYAN", mutableListOf(Color.CYAN)),
            GraColor("BLUE", mutableListOf(Color.BLUE)),
            GraColor("PURPLE", mutableListOf(0xff9c27b0.toInt())),
            GraColor("MAGENTA", mutableListOf(Color.MAGENTA)),
        )
    }
}
