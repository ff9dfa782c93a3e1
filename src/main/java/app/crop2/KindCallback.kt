/*
 * Bundles several unrelated one-argument callbacks in one function object. The constructor fixes a
 * kind and a target, and each call to invoke casts the argument and the target to the types that
 * kind expects before acting on them. Kind 3 returns a Boolean and every other kind returns Unit.
 * A value or target of the wrong type fails with ClassCastException.
 */
package app.crop2

import android.content.SharedPreferences
import ads.AdHelper
import androidx.activity.OnBackPressedCallback
import app.editor2.DrawFragment
import app.editor2.FragmentHost
import com.canhub.cropper.CropImageActivity
import remote.RemoteConfig
import com.rendanex.zalrorio.WelcomeActivity
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import com.raed.rasmview.RasmView
import config.AdConfig
import com.raed.rasmview.state.RasmState
import session.SessionManager
import rasm.ColorResolver
import zoom.MatrixPointPair

class KindCallback : (Any) -> Any {
    // kind selects which of the bundled callbacks runs; target is the object it acts on.
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    val kind: Int
    val target: Any?

    override fun invoke(value: Any): Any {
        // Kinds 0 to 4 have their own branch, and any other number, negative ones included, takes
        // the draw-history branch.
        when (kind) {
            0 -> {
                value as OnBackPressedCallback
                val activity = target as CropImageActivity
                // Only records the cancel result; unlike the back key listener, this branch does
                // not finish the activity.
                activity.setResultCancel()
                return Unit
            }
            1 -> {
                value as Boolean
                val view = target as RasmView
                view.renderer = ColorResolver.resolve(view.rasmContext)
                view.invalidate()
                return Unit
            }
            2 -> {
                val factor = value as Float
                val pair = target as MatrixPointPair
                val matrix = pair.matrix
                // Scales about the pivot: with factor 2 and pivot (10, 10), a point at (20, 10)
                // moves to (30, 10).
                matrix.postScale(factor, factor, pair.pivot.x, pair.pivot.y)
                return Unit
            }
            3 -> {
                val item = value as Int
                val list = target as ArrayList<*>
                // The boxed Int is compared by equality, so a list holding 5 returns true for 5.
                return list.contains(item)
            }
            4 -> {
                value as Boolean
                val activity = target as WelcomeActivity
                // Both helpers must already be set on the activity, because the !! throws
                // otherwise.
                val ad: AdHelper = activity.adHelper!!
                val config: AdConfig = activity.adConfig!!
                ad.attach(config.container.root())
                // The ad load (with its timeout) runs if the guide flag is unset or the remote flag
                // is true; the welcome flow goes on at once only when the guide is done and the flag
                // is false.
                if (!(SessionManager.getInstance().prefs as SharedPreferences).getBoolean("guide.done", false)) {
                    activity.startTimeoutAndLoad()
                } else if (RemoteConfig.getInstance().getBoolean("docreader_enable_ad_splash")) {
                    activity.startTimeoutAndLoad()
                } else {
                    WelcomeActivity.runWelcomeFlow(activity)
                }
                return Unit
            }
            else -> {
                value as RasmState
                val fragment = target as DrawFragment
                // With no host attached, the buttons are left unchanged.
                val host = fragment.host as FragmentHost?
                if (host != null) {
                    // Each button is enabled exactly when its stack is non-empty, so two undo
                    // steps and nothing to redo enable undo only.
                    val hasUndo = fragment.rasmState!!.history.undoStack.size != 0
                    val hasRedo = fragment.rasmState!!.history.redoStack.size != 0
                    val screen = host as ScreenshotEditorActivity
                    screen.setButtonsEnabled(hasUndo, hasRedo)
                }
                return Unit
            }
        }
    }
}
