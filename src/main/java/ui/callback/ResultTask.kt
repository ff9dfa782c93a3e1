package ui.callback

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import app.base.AsyncJob
import app.editor2.DrawFragment
import app.reader.ColorRepository
import com.rendanex.zalrorio.model.GraColor
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import app.viewer.BaseFileViewerActivity

/**
 * A host task in three forms:
 * - (kind 3, DrawFragment): loads the editor's colours and fills the draw panel's colour list;
 * - (block): registered for a task name, hands the task's result and error to the block;
 * - (activity, bitmap): saves a captured page through the viewer's content reader and opens it in the editor.
 */
class ResultTask : AsyncJob<Any?, Any?> {
    private val kind: Int
    private val target: Any?
    private var block: ((Any?, Exception?) -> Unit)? = null

    /**
     * Only kind 3 is handled by this form; any other kind returns the null input and invokes no
     * block.
     */
    constructor(kind: Int, target: Any) : super(null) {
        this.kind = kind
        this.target = target
    }

    /**
     * The input is null, so doInBackground returns null and the block gets whatever result and
     * error onResult is handed.
     */
    constructor(block: (Any?, Exception?) -> Unit) : super(null) {
        this.kind = -1
        this.target = null
        this.block = block
    }

    /**
     * The bitmap is the job's input, so it is what doInBackground receives.
     */
    constructor(activity: Activity, bitmap: Bitmap) : super(bitmap) {
        this.kind = -2
        this.target = activity
    }

    override fun doInBackground(input: Any?): Any? {
        return when (kind) {
            3 -> ColorRepository().loadColors()
            -2 -> (target as BaseFileViewerActivity).contentReader!!.saveImage(input as Bitmap)
            else -> input
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?, error: Exception?) {
        when (kind) {
            3 -> {
                val fragment = target as DrawFragment
                // A failed or empty load leaves the colour list unchanged, and a null binding
                // skips the update once the fragment's view is gone.
                if (error == null && result != null) {
                    fragment.binding?.colorListView?.setColors(result as List<GraColor>)
                }
            }
            -2 -> {
                val activity = target as Activity
                // A finishing activity neither shows a toast nor starts the editor.
                if (activity.isFinishing) return
                if (error != null || result == null) {
                    Toast.makeText(activity, error?.message, Toast.LENGTH_SHORT).show()
                    return
                }
                val intent = Intent(activity, ScreenshotEditorActivity::class.java)
                // The editor reads the saved image path from the arg_path extra.
                intent.putExtra("arg_path", result as String)
                activity.startActivity(intent)
            }
            else -> block?.invoke(result, error)
        }
    }
}
