package app.editor2

import app.base.Presenter
import callback.DoneCallback
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity

/**
 * Runs once the current tool has applied its edit when the text tool was picked: the text tool
 * replaces the current tool. As the callback of the ad shown after a save to the gallery, the
 * user goes on editing (or shares) the saved picture.
 */
class ActionCallback(val activity: ScreenshotEditorActivity) : Presenter, DoneCallback {

    /**
     * A new TextFragment each time, so no text tool state carries over from an earlier one.
     */
    override fun onComplete() {
        activity.showFragment(TextFragment())
    }

    /** After the ad shown once the picture is saved: the editor stays open as it is. */
    override fun onDone() {
    }
}
