/*
 * Asks for a password and reports the outcome to its ViewerCallback host. A confirmed entry
 * reaches onPasswordUpdate through PasswordClickListener. Any dismissal without an entry calls
 * onPasswordCancel from onDismiss.
 */
package app.viewer

import android.content.DialogInterface
import android.view.ViewGroup
import app.base.BaseDialogFragment
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.DialogPasswordBinding

class PasswordDialog : BaseDialogFragment<DialogPasswordBinding, ViewerCallback>() {
    /**
     * Set to true only by the confirm listener, just before it dismisses; any other dismissal
     * leaves it false and is reported as a cancel.
     */
    var passwordEntered = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!passwordEntered) {
            host?.onPasswordCancel()
        }
    }

    override fun createBinding(inflater: ViewGroup) {
        binding = DialogPasswordBinding.bind(layoutInflater.inflate(R.layout.dialog_password, inflater, false))
    }

    override fun setupViews() {
        val binding = this.binding!!
        // host must be attached by the time setupViews runs, or this throws.
        val isVisible = this.host!!.isSavePassword()
        // The initial selected state comes from the host and is later passed back on confirm.
        binding.messageText.isSelected = isVisible
        binding.messageText.setOnClickListener(PasswordClickListener(this, 0))
        binding.confirmButton.setOnClickListener(PasswordClickListener(this, 1))
        this.host?.apply {
            showKeyboard(binding.passwordInput)
        }

    }
}
