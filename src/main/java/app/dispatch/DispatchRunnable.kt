/*
 * Runs many small deferred jobs through one Runnable, where the integer kind picks the job and the
 * target is cast to the type that job expects, so a mismatched pair fails with a
 * ClassCastException only when the job runs. Most kinds forward to one method on the target. A few
 * hold more logic inline, such as settling a side sheet, sending paused and stopped lifecycle
 * events, or capturing a screenshot and handing it to a task. Kind 1 recreates an activity through
 * recreateCompat below API 28, and kind 9 loads a font and its metadata in fontRequest, which
 * reports success or failure to a callback under the job's lock. Any kind outside 0 to 21 falls
 * through to the text editor branch.
 */
package app.dispatch

import app.activity.PendingOwner
import app.activity.RunnableHolder
import app.compat.FontMetadataLoader
import guard.SynchronizationGuard
import ui.callback.ResultTask
import app.compat.BitmapCapture
import androidx.core.graphics.TypefaceCompatUtil
import app.compat.MetadataReader
import androidx.core.os.TraceCompat
import androidx.core.provider.FontsContractCompat
import app.support2.ComponentHolder
import app.editor2.DrawFragment
import app.editor2.TextEditorFragment
import app.zalrorio.internal.MultiplexCallback
import app.pdf.PdfSearchTask
import app.popup.PopupHost
import app.popup.ToggleHost
import app.post.PostAction
import app.recreate.LifecycleCallbacks
import app.recreate.RecreateCompat
import androidx.core.graphics.TypefaceCompat
import app.viewer.BaseFileViewerActivity

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.H_2

import com.google.android.gms.internal.ads.hd
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.e_2
import com.google.firebase.storage.n_2
import com.rendanex.zalrorio.WelcomeActivity
import com.rendanex.zalrorio.databinding.ActivityPdfViewerBinding
import com.rendanex.zalrorio.databinding.ActivityScreenshotEditorBinding
import com.rendanex.zalrorio.databinding.FragmentDrawBinding
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity
import com.wxiwei.office.pg.control.PGControl
import com.wxiwei.office.ss.control.SSControl

import java.io.File

// Runs one of several deferred actions on [target], chosen by [kind].
class DispatchRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val tracker = target as SettleTracker
                // Cleared before the settle step, so the flag shows no post pending while this run
                // does its work.
                tracker.isPosted = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.viewDragHelper
                // Settling continues while the drag helper still has frames to animate. Otherwise,
                // when the state is 2, the final target state is applied.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    // Re-enters settleTo with the unchanged target state while the helper still
                    // reports frames left.
                    tracker.settleTo(tracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState)
                }
            }
            // On API 28 and above recreate() is called directly. Below that, recreateCompat is
            // tried first and recreate() is the fallback when it returns false. A finishing
            // activity is left alone.
            1 -> { val activity = target as Activity; if (!activity.isFinishing) { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) activity.recreate() else if (!recreateCompat(activity)) activity.recreate() } }
            2 -> (target as BaseFileViewerActivity).backupReadingTask()
            3 -> {
                val activity = target as OfficeViewerActivity
                Log.d("OfficeViewerActivity", "takeScreenshot: ")
                // The non-null assertion throws if the office controller is not set, and the
                // captured bitmap goes to the task registered under saveScreenShot.
                val bitmap = activity.officeController!!.captureBitmap()
                activity.executeTask("saveScreenShot", ResultTask(activity, bitmap))
            }
            4 -> (target as ToggleHost).setActive(true)
            5 -> {
                val host = target as PopupHost
                val popupShowing = host.autoCompleteView.isPopupShowing
                // The end icon's checked state and the host's flag both copy whether the popup is
                // showing when this runs. For example, a dismissed popup sets both to false.
                host.setEndIconChecked(popupShowing)
                host.popupShowing = popupShowing
            }
            // Throws if no edit text is attached. Otherwise it only schedules a new layout pass
            // for that edit text.
            6 -> (target as TextInputLayout).editText!!.requestLayout()
            7 -> {
                val activity = target as PDFViewerActivity
                // The binding is cast to the PDF viewer binding, so this kind needs the activity's
                // views to be inflated already.
                val pdfView = (activity.requireBinding() as ActivityPdfViewerBinding).pdfView
                val bitmap = BitmapCapture.capture(pdfView)
                activity.executeTask("saveScreenShot", PdfSearchTask(bitmap, activity))
            }
            8 -> {
                val holder = target as ComponentHolder
                val callback = MultiplexCallback(12, holder)
                (holder.delegate as SynchronizationGuard).execute(callback)
            }
            9 -> fontRequest(target as FontMetadataLoader)
            10 -> {
                // Sends the delayed pause and stop events once no activity is resumed or started
                val owner = target as H_2
                val registry = owner.registry
                // Pause is sent only when no activity is resumed. Stop also requires that pause
                // was already sent and that no activity is started.
                if (owner.resumedCounter == 0) {
                    // Set before the event is handled, so the stop check below sees it in the same
                    // run.
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // Example: resumed 0 and started 0 sends pause and then stop. Resumed 1 and
                // started 0 sends nothing, unless pause was sent on an earlier run.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    // Set only after ON_STOP has been handled.
                    owner.stopSent = true
                }
            }
            11 -> (target as e_2).runUpdate()
            12 -> {
                val task = target as n_2
                // complete() runs even when runWork() throws.
                try {
                    task.runWork()
                } finally {
                    task.complete()
                }
            }
            13 -> PGControl.runPendingUpdate(target as PGControl)
            14 -> SSControl.runPendingUpdate(target as SSControl)
            15 -> {
                val holder = target as RunnableHolder
                // The pending runnable runs once and is then cleared, so a second run of this kind
                // does nothing. If it throws, the field stays set.
                val pending = holder.pending
                if (pending != null) {
                    pending.run()
                    holder.pending = null
                }
            }
            16 -> PendingOwner.runPending(target as PendingOwner)
            17 -> (target as CarouselLayoutManager).refreshLayout()
            18 -> {
                val activity = target as WelcomeActivity
                // Cleared whether or not the activity is finishing.
                activity.timeoutRunnable = null
                if (!activity.isFinishing) {
                    Log.d("WelcomeActivity", "onInit: timeout")
                    WelcomeActivity.runWelcomeFlow(activity)
                }
            }
            19 -> {
                val view = target as View
                // The non-null assertion throws if the service lookup returns null. SHOW_IMPLICIT
                // asks for the keyboard without marking the request as explicit.
                view.context.getSystemService(InputMethodManager::class.java)!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            20 -> {
                // Makes the draw view visible, then fades its alpha to 1 over 100 ms. The
                // fragment's binding must be non-null for both steps.
                val fragment = target as DrawFragment
                (fragment.binding!! as FragmentDrawBinding).drawView.visibility = View.VISIBLE
                (fragment.binding!! as FragmentDrawBinding).drawView.animate().alpha(1.0f).setDuration(100L).start()
            }
            // GONE, unlike INVISIBLE, also removes the photo view from layout.
            21 -> ((target as ScreenshotEditorActivity).requireBinding() as ActivityScreenshotEditorBinding).photoView.visibility = View.GONE
            else -> {
                val fragment = target as TextEditorFragment
                // Nothing happens until the fragment reports that it is ready.
                if (fragment.isReady()) {
                    val font = fragment.textFormat!!.font
                    val file = File(font)
                    // The font path is replaced by File.path only when that file exists. A missing
                    // file leaves the stored value unchanged.
                    if (file.exists()) {
                        fragment.textFormat?.font = file.path
                    }
                    Log.d("TextEditor", "updateTextStyle: ")
                    Log.d("TextEditor", "updateBorder: ")
                    Log.d("TextEditor", "updateShadow: ")
                    Log.d("TextEditor", "updateSpacing: ")
                    fragment.textFormat!!.background
                    Log.d("TextEditor", "updateTextColor: ")
                }
            }
        }
    }

    // Recreates the activity through reflection below API 28; returns false when the caller must fall back to recreate().
    private fun recreateCompat(activity: Activity): Boolean {
        val sdk = Build.VERSION.SDK_INT
        // API 26 and 27 need an explicit relaunch request
        val needsRelaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
        val relaunchMethod = RecreateCompat.relaunchMethod
        if ((!needsRelaunch || relaunchMethod != null) && (RecreateCompat.stopMethod != null || RecreateCompat.legacyStopMethod != null)) {
            try {
                // A null token or main thread returns false before anything is registered.
                val token = RecreateCompat.tokenField.get(activity) ?: return false
                val activityThread = RecreateCompat.mainThreadField.get(activity) ?: return false
                val application = activity.application
                val callbacks = LifecycleCallbacks(activity)
                // Registered before the recreate so the callbacks can observe the activity going
                // through it.
                application.registerActivityLifecycleCallbacks(callbacks)
                val handler = RecreateCompat.mainHandler
                // Both posts are queued on the main handler and run on a later pass of its looper,
                // not inline here.
                handler.post(PostAction(1, callbacks, token))
                try {
                    if (needsRelaunch) {
                        // Arguments are passed by position to the reflected relaunch method. Their
                        // count and order must match that method's signature, or invoke throws and
                        // the outer catch returns false.
                        relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                    } else {
                        activity.recreate()
                    }
                } finally {
                    // Queued in finally, so the follow-up post carrying the application and
                    // callbacks is made even when the relaunch throws.
                    handler.post(PostAction(2, application, callbacks))
                }
                return true
            } catch (e: Throwable) {
                return false
            }
        }
        return false
    }

    // Loads the emoji font and metadata, then reports the result to the job's callback.
    private fun fontRequest(job: FontMetadataLoader) {
        // Bails out early, with the check made under the job's lock, when the callback is already
        // cleared.
        synchronized(job.lock) {
            if (job.callback == null) return
        }
        val error = try {
            // fetchFont runs without holding the lock.
            val info = job.fetchFont()
            val code = info.resultCode
            if (code == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                synchronized(job.lock) {}
            }
            // Every result code other than OK, including FONT_UNAVAILABLE, ends up here and is
            // reported through onFailed.
            if (code != FontsContractCompat.Columns.RESULT_CODE_OK) throw RuntimeException("fetchFonts result is not OK. ($code)")
            val repo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val infos = arrayOf(info)
                TraceCompat.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceCompat.createFromFontInfo(job.context, null, infos, Typeface.NORMAL)
                } finally {
                    // Closes the section opened through TraceCompat, keeping each begin paired
                    // with one end.
                    Trace.endSection()
                }
                val buffer = TypefaceCompatUtil.mmap(job.context, null, info.uri)
                // Both the mapped buffer and the typeface are needed. A null for either becomes
                // the error reported through onFailed.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    // Metadata read from the mapped buffer is combined with the typeface to give
                    // the repo passed to onLoaded.
                    hd(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                // Closes the buildTypeface section on every path, including a throw.
                Trace.endSection()
            }
            synchronized(job.lock) {
                // The callback is read again under the lock, so one cleared in the meantime gets
                // no call.
                job.callback?.onLoaded(repo)
            }
            job.cleanUp()
            // Returning here on success means the failure report below runs only after a throw.
            return
        } catch (e: Throwable) {
            // The caught throwable becomes the value of the try expression and is the error
            // reported below. A throw from onLoaded or cleanUp also lands here, so onFailed can
            // follow onLoaded.
            e
        }
        synchronized(job.lock) {
            job.callback?.onFailed(error)
        }
        // cleanUp runs on the failure path as well, after onFailed.
        job.cleanUp()
    }
}
