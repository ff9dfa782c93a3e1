package app.history

import android.app.Activity
import android.graphics.Bitmap
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.text.TextRecognizer

/**
 * Text recognition of a page image for the viewers: the result goes to [resultListener] (a U4.d_2),
 * a failure to [errorListener], both on the main thread.
 */
class PageTextRecognizer(
    private val activity: Activity,
    private val resultListener: OnSuccessListener<Any?>,
    private val errorListener: OnFailureListener
) {
    private val recognizer = TextRecognizer()

    fun recognize(bitmap: Bitmap?) {
        // Listeners added without an executor run on the main thread. Every call starts its own
        // task, so overlapping calls can finish in any order.
        recognizer.process(bitmap)
            .addOnSuccessListener(resultListener)
            .addOnFailureListener(errorListener)
    }
}
