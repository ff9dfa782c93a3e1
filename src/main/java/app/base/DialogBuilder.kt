package app.base

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert dialog builder; message and cancelable can also be set as properties.
 */
class DialogBuilder(context: Context) : AlertDialog.Builder(context) {

    var message: CharSequence? = null
        /**
         * Kept apart on the JVM from the builder's own setMessage, which returns the builder.
         */
        @JvmName("putMessage") set(value) {
            field = value
            setMessage(value)
        }

    var cancelable: Boolean = true
        /**
         * Kept apart on the JVM from the builder's own setCancelable.
         */
        @JvmName("putCancelable") set(value) {
            field = value
            setCancelable(value)
        }
}
