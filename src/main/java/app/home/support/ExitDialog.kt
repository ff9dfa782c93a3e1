/*
 * Shows a full-window exit dialog with rate, cancel and exit buttons over a native ad banner.
 * setupViews shows the rate button based on a stored timestamp, loads the banner in premium or
 * normal mode, and wires all three buttons to one type-0 DialogClickListener and the dialog to a
 * type-0 DialogDismissListener. A click stores the button id in selectedButtonId, and the dismiss
 * listener acts on it. dismiss destroys the banner before closing.
 */
package app.home.support

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.base.BaseBindingDialog
import com.rendanex.ad.view.NativeBanner
import com.rendanex.zalrorio.databinding.DialogExitBinding
import common.AppPrefs
import common.AdsHolder

class ExitDialog(context: Context, theme: Int) : BaseBindingDialog<DialogExitBinding>(context, theme) {
    /**
     * Read by DialogDismissListener through !!, so it must be assigned before the dialog is
     * dismissed.
     */
    var activity: ExitDialogHost? = null
    /**
     * Stays 0 until a button is clicked, and 0 is treated like cancel on dismissal.
     */
    var selectedButtonId: Int = 0

    override fun inflateBinding() {
        binding = DialogExitBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // A value of 0 means there is no stored ask time, and the button stays invisible. If the
        // last ask was 50 hours ago, the difference exceeds 172800000 ms and the button becomes
        // visible.
        val askedAt: Long = AppPrefs.getInstance().prefs.getLong("has.ask.rate.at", 0L)
        // The rate button shows only once more than two days have passed since the last ask
        val visibility: Int = if (askedAt <= 0L || System.currentTimeMillis() - askedAt <= 172800000L) View.INVISIBLE else View.VISIBLE
        binding.moreButton.setVisibility(visibility)
        // Premium users get loadAd(false) on the banner itself, while everyone else loads a native
        // ad through the shared AdsHolder manager, which must be non-null.
        if (AppPrefs.getInstance().prefs.getBoolean("cache.premium", false)) {
            binding.adBanner.loadAd(false)
        } else {
            val adManager = AdsHolder.adManager
            adManager!!.loadNative(binding.adBanner)
        }
        this.setOnDismissListener(DialogDismissListener(this, 0))
        val dialogClickListener = DialogClickListener(0, this)
        binding.moreButton.setOnClickListener(dialogClickListener)
        binding.cancelButton.setOnClickListener(dialogClickListener)
        binding.exitButton.setOnClickListener(dialogClickListener)
    }

    /**
     * MATCH_PARENT for both width and height, so the dialog fills the window.
     */
    override fun getDialogSize(): IntArray {
        return intArrayOf(MATCH_PARENT, MATCH_PARENT)
    }

    override fun dismiss() {
        // The banner is destroyed before super.dismiss().
        val nativeBanner: NativeBanner? = binding.adBanner
        if (nativeBanner != null) {
            nativeBanner.destroy()
        }
        super.dismiss()
    }
}
