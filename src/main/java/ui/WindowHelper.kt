package ui

import android.view.Window
import androidx.core.view.WindowCompat

/** Lets the content draw behind the system bars, so showing or hiding them does not move it. */
object WindowHelper {
    fun setupFullscreen(window: Window) {
        // Passing false lets content lay out beneath the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
