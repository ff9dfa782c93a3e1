package app.editor2

import app.base.Presenter
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity

/**
 * Runs once the current tool has applied its edit. Kind 0: the crop tool was picked, so it
 * replaces the current tool. Kind 1: toolbar "share", so the edited bitmap is shared.
 */
class ActivityCallback(val activity: ScreenshotEditorActivity, val kind: Int) : Presenter {

    override fun onComplete() {
        when (kind) {
            // Any kind other than 0 shares, not only 1; a new CropFragment is made each time.
            0 -> activity.showFragment(CropFragment())
            else -> activity.executeTask(
                "shareScreenshot",
                EditorTaskCallback(activity, activity.bitmap, 2)
            )
        }
    }
}
