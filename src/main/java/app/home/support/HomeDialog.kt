/*
 * A themed dialog whose layout and behaviour depend on kind: 0 is an install prompt, and any other
 * value is a tag-name form. inflateBinding picks the binding and setupViews wires it. Only kind 1
 * asks for the keyboard in onStart, and both kinds fill the screen.
 */
package app.home.support

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.base.BaseBindingDialog
import binding.BindingHolder
import callbacks.TagDialogCallback
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.DialogCreateTagBinding
import com.rendanex.zalrorio.databinding.DialogInstallScanBinding

class HomeDialog(
    context: Context,
    theme: Int,
    private val kind: Int
) : BaseBindingDialog<BindingHolder>(context, theme) {

    /**
     * For kind 1, host must be a TagDialogCallback for the options panel, or the casts in onStart
     * throw. A null host skips showing the keyboard.
     */
    var host: Any? = null

    override fun inflateBinding() {
        when (kind) {
            // Kind 0 inflates the install layout; every other kind inflates the tag form and wires
            // its confirm button to DialogClickListener action 3.
            0 -> binding = DialogInstallScanBinding.inflate(layoutInflater)
            else -> {
                binding = DialogCreateTagBinding.inflate(layoutInflater).apply {
                    confirmButton.setOnClickListener(DialogClickListener(3, this@HomeDialog))
                }
            }
        }
    }

    override fun setupViews() {
        when (kind) {
            0 -> (binding as DialogInstallScanBinding).apply {
                // The icon loads from a remote image, and the local guide drawable is shown until
                // it arrives.
                Glide.with(context)
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/pdfscaner%2Fguide%2Fpdf_scaner_icon.png?alt=media&token=YOUR_TOKEN")
                    .apply(RequestOptions().placeholder(R.drawable.guide))
                    .into(iconView)
                // The install button is handled by DialogClickListener action 1.
                installButton.setOnClickListener(DialogClickListener(1, this@HomeDialog))
            }

            else -> (binding as DialogCreateTagBinding).apply {
                // Focus moves to the name input so that the keyboard requested in onStart targets
                // it.
                tagNameInput.requestFocus()
            }
        }
    }

    override fun onStart() {
        when (kind) {
            1 -> {
                // super.onStart runs before the keyboard request.
                super.onStart()
                (host as TagDialogCallback?)?.let {
                    // The keyboard is requested through the callback's fragment host, and nothing
                    // happens when that host is null.
                    val editText = (binding as DialogCreateTagBinding).tagNameInput
                    it.fragment.host?.showKeyboard(editText)
                }
            }

            else -> super.onStart()
        }
    }

    /**
     * Both kinds return MATCH_PARENT for width and height.
     */
    override fun getDialogSize(): IntArray {
        return when (kind) {
            0 -> intArrayOf(MATCH_PARENT, MATCH_PARENT)
            else -> intArrayOf(MATCH_PARENT, MATCH_PARENT)
        }
    }
}
