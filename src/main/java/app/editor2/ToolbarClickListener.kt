/*
 * Handles clicks on the editor toolbar, one instance per button, with action selecting undo (0),
 * redo (1), save to the gallery (2) or share (any other value). For save and share, an added
 * editor fragment is handed a callback through setListener and takes over the step. Only when
 * there is no fragment, or it is not added, does the activity run an EditorTaskCallback job on its
 * current bitmap.
 */
package app.editor2

import android.view.View
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity

class ToolbarClickListener(
    val activity: ScreenshotEditorActivity,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // With no editor fragment, undo and redo do nothing.
            0 -> activity.editorFragment?.undo()
            1 -> activity.editorFragment?.redo()
            2 -> {
                activity.editorFragment?.let {
                    // The early return keeps the direct save below from also running once the
                    // fragment has the callback.
                    if (it.isAdded) {
                        it.setListener(SaveToGalleryCallback(activity))
                        return
                    }
                }
                // Mode 1 writes the bitmap to the gallery.
                activity.executeTask(
                    "saveToGallery",
                    EditorTaskCallback(
                        activity,
                        activity.bitmap,
                        1
                    )
                )
            }

            else -> {
                activity.editorFragment?.let {
                    if (it.isAdded) {
                        it.setListener(ActivityCallback(activity, 1))
                        return
                    }
                }
                // Mode 2 writes the activity's bitmap to the cache and then shares it.
                activity.executeTask(
                    "shareScreenshot",
                    EditorTaskCallback(
                        activity,
                        activity.bitmap,
                        2
                    )
                )
            }
        }
    }

}
