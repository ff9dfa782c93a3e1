package app.crop

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/** Paint that replaces the target pixels (alpha included) with the drawn ones. */
object CropPaint {
    /**
     * One shared Paint; any change to it affects every user.
     */
    val paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }
}
