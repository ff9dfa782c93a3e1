/*
 * Shows a splash with a file-type icon while an opened or shared file is copied, then hands the
 * copy to a viewer. initData pulls the Uri from the intent, starts a 3-second progress animation
 * and then the copy task. When the animation ends, PreloadAnimatorListener opens pendingPath if it
 * is non-empty. Without a Uri, a button and a shaking icon are shown instead. Subclasses supply
 * the icon and may replace the copy task.
 */
package app.viewer

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import app.base.BaseActivity
import binding.BindingHolder
import com.bumptech.glide.load.resource.bitmap.CenterInside
import app.home.support.DialogClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityPreloadBinding
import com.rendanex.zalrorio.model.FileInfo
import java.io.File

abstract class PreloadActivity : BaseActivity<BindingHolder>() {
    /**
     * An empty value means no copy is ready; it is read once, when the progress animation ends.
     */
    var pendingPath = ""

    override fun initViews() {
        this.binding = ActivityPreloadBinding.inflate(layoutInflater)
    }

    override fun allowsAds(): Boolean {
        return false
    }

    override fun initData() {
        Log.d("PreloadActivity", "onInit: $intent")
        // && binds tighter than ||, so this reads as (non-null and ACTION_VIEW) or ACTION_SEND.
        // Within it, EXTRA_STREAM is preferred and intent.data is the fallback.
        var uri = if (intent.action != null && intent.action == Intent.ACTION_VIEW || intent.action == Intent.ACTION_SEND) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // API 34 and later use the typed getter. Older releases cast with as?, so a
                // non-Uri parcelable becomes null and falls through to intent.data.
                intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
            })
                ?: intent.data
        } else {
            null
        }

        if (uri != null) {
            val icon = resolveIcon(uri)
            Glide
                .with(this)
                .load(icon)
                .apply(RequestOptions().transform(CenterInside()))
                .into((binding as ActivityPreloadBinding).imageView)
        }
        (binding as ActivityPreloadBinding).button.setOnClickListener(DialogClickListener(5, this))
        if (uri == null) {
            showPreloadFallback()
        } else {
            // Runs from 0 to the bar's max over 3000 ms, and PreloadUpdateListener writes each
            // value into the bar.
            val durationAnimator = ValueAnimator.ofInt(0, (binding as ActivityPreloadBinding).progressBar.max)
            durationAnimator.duration = 3000
            durationAnimator.addUpdateListener(PreloadUpdateListener(0, this))
            durationAnimator.addListener(PreloadAnimatorListener(this, 0))
            durationAnimator.start()
            startCopyTask(uri)
        }
    }

    /**
     * Open so that a subclass can substitute its own copy step for the same Uri.
     */
    open fun startCopyTask(uri: Uri?) {
        executeTask("make_copy", ContentCopyTask(uri, this, 1))
    }

    fun showPreloadFallback() {
        (binding as ActivityPreloadBinding).progressBar.visibility = View.GONE
        (binding as ActivityPreloadBinding).button.visibility = View.VISIBLE
        val shake = AnimationUtils.loadAnimation(this, R.anim.cycle_4)
        shake.setAnimationListener(PreloadAnimationListener(this, 0))
        (binding as ActivityPreloadBinding).imageView.startAnimation(shake)
    }

    /**
     * The type comes from the extension: "report.pdf" passes "pdf" to getFileType.
     */
    fun openCopiedFile(path: String) {
        Log.d("PDFPreloadActivity", "onMakeCopyDone: ")
        val fileInfo = FileInfo(path)
        fileInfo.fileType = FileInfo.getFileType(File(path).extension)
        val intent = createViewerIntent(fileInfo).apply {
            // The viewer is started in a new task and this activity finishes, so the splash is not
            // left on the back stack.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("arg_from_receive", true)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Must return a drawable resource id, which Glide loads into the splash image.
     */
    abstract fun resolveIcon(uri: Uri?): Int
}
