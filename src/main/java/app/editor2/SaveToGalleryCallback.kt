package app.editor2

import app.base.Presenter
import callback.DoneCallback
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity

/**
 * Toolbar "save": once the current tool has applied its edit, writes the edited bitmap to the
 * gallery. As the callback of the back-press ad it closes the editor.
 */
class SaveToGalleryCallback(val activity: ScreenshotEditorActivity) : Presenter, DoneCallback {

    override fun onComplete() {
        // Listeners registered under "saveToGallery" also receive the task's result.
        activity.executeTask(
            "saveToGallery",
            EditorTaskCallback(activity, activity.bitmap, 1)
        )
    }

    /** After the back-press ad. */
    override fun onDone() {
        activity.finish()
    }
}
