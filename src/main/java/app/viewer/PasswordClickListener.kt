/*
 * One click listener serves two controls of a PasswordDialog, and kind picks the action. Kind 0
 * toggles the message text's selected state. Any other value submits the typed password to the
 * dialog's host.
 */
package app.viewer

import android.view.View
import android.view.animation.AnimationUtils
import com.rendanex.zalrorio.R

class PasswordClickListener(
    private val target: PasswordDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // binding must still exist, so this only works while the dialog's views are alive.
                val binding = target.binding!!
                binding.messageText.isSelected = !binding.messageText.isSelected
            }
            else -> {
                val binding = target.binding!!
                // Input is trimmed, so a whitespace-only entry counts as empty and triggers the
                // shake.
                val password = binding.passwordInput.text.toString().trim()
                if (password.isNotEmpty()) {
                    // Set before dismiss so that PasswordDialog.onDismiss sees it and does not
                    // also report a cancel.
                    target.passwordEntered = true
                    target.dismiss()
                    // The message text's selected state goes to the host as the second argument.
                    target.host?.onPasswordUpdate(
                        password,
                        binding.messageText.isSelected
                    )
                } else {
                    val shake = AnimationUtils.loadAnimation(target.requireContext(), R.anim.cycle_4)
                    binding.passwordInput.startAnimation(shake)
                }
            }
        }
    }
}
