package insets

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

/** How hidden system bars come back: a swipe shows them for a moment. */
object SystemBarsBehavior {
    @RequiresApi(Build.VERSION_CODES.R)
    fun configure(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
