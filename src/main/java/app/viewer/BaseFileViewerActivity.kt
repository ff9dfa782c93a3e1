/*
 * Provides the shared screen logic for document viewers. Subclasses supply the reader, page count,
 * floating button and load callbacks, while this class starts loading, runs the options and search
 * panels, and handles sharing and dialogs. initData reads the launch intent, builds the
 * FileInfoStore, the subclass's DocumentReader and a PageTextRecognizer, then shows loading and
 * runs a preload task. FileViewerOpFragment reports its visibility back through
 * onOpVisibleChanged, which scales the floating button out while the panel shows and back in when
 * it hides. toggleOpPanel, hideOpPanel and hideSearchPanel all return early unless the activity is
 * resumed.
 */
package app.viewer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import app.alerts.AlertButtonListener
import app.base.BaseActivity
import app.base.DialogBuilder
import app.dispatch.DispatchRunnable
import ui.callback.FragmentCallback
import app.history.PageTextRecognizer
import U4.d_2 as RecognizedText
import app.reader.FileInfoStore
import app.reader.DocumentReader
import app.tasks.MultiHandler
import binding.BindingHolder
import com.rendanex.zalrorio.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rendanex.zalrorio.model.ExtraFeature
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.model.ViewerSettings
import java.io.File
import java.util.ArrayList

abstract class BaseFileViewerActivity : BaseActivity<BindingHolder>(), ViewerCallback {
    /**
     * shareFile and FileViewerOpFragment.initViews read this with !!, so it must be non-null
     * before sharing or opening the options panel.
     */
    var fileInfo: FileInfo? = null
    /**
     * When this is null, the dark-mode feature is built unselected.
     */
    var viewerSettings: ViewerSettings? = null
    var contentLoader: FileInfoStore? = null
    var contentReader: DocumentReader? = null
    var searchResultFragment: SearchResultFragment? = null

    /**
     * Copied from the arg_from_receive extra, and false when that extra is absent.
     */
    var fromReceive: Boolean = false
    var contentHelper: PageTextRecognizer? = null

    /**
     * Returns search, dark mode and share, in that order, with ids 2, 3 and 1. Dark mode's state
     * is true only when viewerSettings is non-null and isDarkMode is true.
     */
    override fun buildExtraFeatures(): ArrayList<ExtraFeature> {
        val features = ArrayList<ExtraFeature>()
        features.add(ExtraFeature(2, R.drawable.ic_search, getString(R.string.search)))
        features.add(ExtraFeature(3, R.drawable.ic_dark_mode, getString(R.string.dark_mode), viewerSettings?.isDarkMode == true))
        features.add(ExtraFeature(1, R.drawable.ic_share, getString(R.string.share)))
        return features
    }

    abstract fun getPageCount(): Int

    override fun initData() {
        val path = intent.getStringExtra("arg_path")
        fromReceive = intent.getBooleanExtra("arg_from_receive", false)
        // A null, empty or whitespace-only path closes the screen before any loader, reader or
        // task is created, so those fields stay null.
        if (path.isNullOrBlank()) {
            Toast.makeText(this, R.string.invalid_file, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val helper = FragmentCallback(this, 1)
        supportFragmentManager.addOnBackStackChangedListener(helper)
        Log.d("BaseFileViewerActivity", "onInit: filePath" + path)
        contentLoader = FileInfoStore(this)
        // The subclass builds its reader here, before the preload task is started.
        contentReader = createContentReader(path)
        initContentHelper()
        showLoading()
        // The preload runs through executeTask under the key "preload", after the loading state is
        // shown.
        executeTask("preload", PreloadFileTask(path, this))
    }

    /**
     * Each call builds a new recognizer and replaces any earlier one. Successes go to
     * ResultListener and failures to ErrorListener, both created with code 0.
     */
    fun initContentHelper() {
        val onSuccess = ResultListener(0, this)
        val onFailure = ErrorListener(0, this)
        contentHelper = PageTextRecognizer(this, onSuccess, onFailure)
    }

    abstract fun createContentReader(filePath: String): DocumentReader

    /**
     * Built as non-cancelable, with a single OK button wired to AlertButtonListener(5, this).
     */
    fun showMessageDialog(msg: String) {
        val builder = DialogBuilder(this)
        builder.message = msg
        builder.cancelable = false
        builder.setPositiveButton(R.string.ok, AlertButtonListener(5, this))
        builder.create().show()
    }

    abstract fun onContentReady()

    abstract fun onContentLoaded(result: RecognizedText)

    abstract fun onLoadError(error: Exception)

    /**
     * Null content gives a dialog with no arguments. Any non-null content, even an empty string,
     * is passed as arg_content. The tag matches the one findContentDialog looks up.
     */
    fun showContentDialog(content: String?) {
        val fragment = content?.let {
            FileContentDialog().apply {
                arguments = Bundle().apply { putString("arg_content", it) }
            }
        } ?: FileContentDialog()
        fragment.show(supportFragmentManager, "FileContentDialog")
    }

    override fun disableSearchMode() {
        Log.d("PDFViewerActivity", "disableSearchMode:")
        hideSearchPanel()
    }

    // Hides the options panel if it is hidden-able, otherwise adds it and hides the floating button
    fun toggleOpPanel() {
        // The transaction is skipped unless resumed is true, because a FragmentManager commit
        // after state is saved throws IllegalStateException.
        if (!resumed) return

        val existingFragment = supportFragmentManager.findFragmentById(R.id.op_panel)
        // A present panel that is hidden is shown again; in every other case a new panel is added,
        // so a second call on a present panel that is not hidden adds another instance.
        if (existingFragment != null && existingFragment.isHidden) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fade_in, 0)
            transaction.show(existingFragment)
            transaction.commit()
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fade_in, 0)
            transaction.add(R.id.op_panel, FileViewerOpFragment())
            transaction.commit()
            // Adding a fragment does not call its onHiddenChanged, so the floating button is
            // scaled out here directly. Later show/hide changes reach onOpVisibleChanged through
            // FileViewerOpFragment.onHiddenChanged.
            onOpVisibleChanged(true)
        }
    }

    fun hideOpPanel() {
        // Uses the same resumed guard, and does nothing when no panel is attached. Hiding triggers
        // the fragment's onHiddenChanged, which brings the floating button back.
        if (!resumed) return

        val fragment = supportFragmentManager.findFragmentById(R.id.op_panel)
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fade_in, 0)
            transaction.hide(fragment)
            transaction.commit()
        }
    }

    fun hideSearchPanel() {
        if (!resumed) return

        // Finds the panel by container id, not through the searchResultFragment field.
        val fragment = supportFragmentManager.findFragmentById(R.id.searchResultPanel)
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fade_in, 0)
            transaction.hide(fragment)
            transaction.commit()
        }
    }

    /**
     * The floating button moves opposite to the panel: panel visible scales it out, panel hidden
     * scales it back in.
     */
    fun onOpVisibleChanged(visible: Boolean) {
        Log.d("BaseFileViewerActivity", "onOpVisibleChange isVisible: $visible")
        if (visible) {
            animScaleGone(getFloatingButton())
        } else {
            animScaleVisible(getFloatingButton())
        }
    }

    fun animScaleGone(view: View) {
        // Shrinks about the view's centre from full size to zero over 300 ms. fillAfter keeps it
        // at zero scale afterwards, and the overshoot interpolator runs slightly past the target
        // before settling.
        val scale = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            fillAfter = true
            duration = 300L
            interpolator = OvershootInterpolator()
        }
        view.startAnimation(scale)
    }

    fun animScaleVisible(view: View) {
        // Grows about the centre from zero to full size over 300 ms with the default interpolator.
        // fillAfter keeps the final scale.
        val scale = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            fillAfter = true
            duration = 300L
        }
        getFloatingButton().startAnimation(scale)
    }

    abstract fun backupReadingTask()

    abstract fun getFloatingButton(): FloatingActionButton

    // Closes the options panel first when it is showing
    override fun handleBackPress(): Boolean {
        val panel = supportFragmentManager.findFragmentById(R.id.op_panel)
        // If the options panel is visible, back only hides it. Otherwise the ad manager is asked
        // to show an ad with MultiHandler(2, this) as its callback. Both paths return true, so the
        // press is always reported as handled here.
        if (panel?.isVisible == true) {
            hideOpPanel()
            return true
        }
        adManager.showAd(this, MultiHandler(2, this))
        return true
    }

    /**
     * Declared final, so subclasses cannot override it. It starts DispatchRunnable(2, this) on a
     * new thread before the framework's stop runs.
     */
    final override fun onStop() {
        Thread(DispatchRunnable(2, this)).start()
        super.onStop()
    }

    // Fades the views in when the first one is gone, out otherwise
    fun toggleViewsVisibility(vararg views: View) {
        if (views.isEmpty()) return
        // Only the first view decides the direction. For example, if the first view is GONE and
        // the second is VISIBLE, both animate to alpha 1.
        val visible = views[0].visibility == View.GONE
        // Each view animates its alpha over 120 ms, and FullscreenAnimListener receives the target
        // state and that view.
        views.forEach { view ->
            view.animate().alpha(if (visible) 1f else 0.0f)
                .setListener(FullscreenAnimListener(visible, this, view))
                .setDuration(120L)
                .start()
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun preLoadTask() {}

    fun shareFile() {
        try {
            // The content URI authority is built from the package name plus ".provider", and read
            // permission is granted to the receiving app.
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(fileInfo!!.path))
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_STREAM, uri)
                // The MIME type comes from the file extension; for example, "report.pdf" has
                // extension "pdf", which MimeTypeMap maps to "application/pdf".
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(fileInfo!!.path).extension)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // Only ActivityNotFoundException is caught, and its message is shown in a toast.
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    fun findContentDialog(): FileContentDialog? {
        // Returns null when no fragment has this tag or when the tagged fragment is not a
        // FileContentDialog.
        return supportFragmentManager.findFragmentByTag("FileContentDialog") as? FileContentDialog
    }

    /** Exports the document's texts for search and the table of contents (content.json). */
    fun exportContentSync() {
        Log.d("BaseFileViewerActivity", "exportContentSync: ")
        executeTask("exportContentSync", ListLoadTask(this, 0))
    }

    /** Hides the options and search panels. */
    override fun closePanels() {
        hideOpPanel()
        hideSearchPanel()
    }

    /** The options panel's button: closes the panel. */
    fun onTagAction() {
        hideOpPanel()
    }

    override fun onContentDialogReady() {}

    override fun onPasswordCancel() {}

    /** Asks for the password of a protected document. */
    fun showPasswordDialog() {
        // Prevents a second password dialog from being stacked, and does not show one while the
        // activity is finishing.
        if (supportFragmentManager.findFragmentByTag("PasswordDialog") == null && !isFinishing) {
            PasswordDialog().show(supportFragmentManager, "PasswordDialog")
        }
    }
}
