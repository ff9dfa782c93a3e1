/*
 * Shows a file-content dialog where the user asks the viewer to extract text, then shares or
 * copies the result. setupViews titles it with the host's current page, wires three buttons to
 * onClick and, when arguments exist, fills in the text before telling the host the dialog is
 * ready. setContent switches between two states: an empty string shows the action buttons with
 * confirm enabled, while non-empty text shows the text field and disables confirm. A tap on
 * btn_get_content disables that button and calls the host's startExtractText. resetContent returns
 * the dialog to the empty state.
 */
package app.viewer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.base.BaseDialogFragment
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.DialogFileContentBinding

class FileContentDialog : BaseDialogFragment<DialogFileContentBinding, ViewerCallback>(), View.OnClickListener {
    override fun createBinding(parent: ViewGroup) {
        binding = DialogFileContentBinding.bind(layoutInflater.inflate(R.layout.dialog_file_content, parent, false))
    }

    override fun setupViews() {
        // host is cast to ViewerCallback, and contentText gets the content_of_file string
        // formatted with currentPage().
        this.binding!!.contentText.text = getString(R.string.content_of_file, (host as ViewerCallback).currentPage())
        binding?.actionImageButton?.setOnClickListener(this)
        binding?.closeButton?.setOnClickListener(this)
        binding?.confirmButton?.setOnClickListener(this)
        // showContentDialog attaches arguments only for non-null content. A missing arg_content
        // value falls back to the empty state.
        if (arguments != null) {
            setContent(requireArguments().getString("arg_content") ?: "")
        }
        host?.onContentDialogReady()
    }

    fun setContent(content: String) {
        // For example, "" hides the input (INVISIBLE keeps its space) and shows the buttons, while
        // "abc" shows the input and removes the buttons with GONE.
        if (content.isEmpty()) {
            this.binding?.fileNameInput?.setText("")
            this.binding?.fileNameInput?.visibility = View.INVISIBLE
            this.binding?.buttonContainer?.visibility = View.VISIBLE
            this.binding?.confirmButton?.isEnabled = true
        } else {
            this.binding?.fileNameInput?.setText(content)
            this.binding?.fileNameInput?.visibility = View.VISIBLE
            this.binding?.buttonContainer?.visibility = View.GONE
            this.binding?.confirmButton?.isEnabled = false
        }
    }

    /**
     * Restores the confirm label and the title, then setContent("") switches to the empty state,
     * which also re-enables confirm.
     */
    fun resetContent() {
        binding?.confirmButton?.isEnabled = true
        binding?.confirmButton?.setText(R.string.get_text)
        binding!!.titleText.setText(R.string.file_content)
        setContent("")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_get_content -> {
                // The button is disabled and relabelled, so a second tap cannot start another
                // extraction.
                binding?.confirmButton?.isEnabled = false
                binding?.confirmButton?.setText(R.string.loading_content)
                host?.startExtractText()
            }

            R.id.btn_share -> {
                // Shares whatever is in fileNameInput, which may be empty. A null binding shows an
                // error toast and returns instead.
                val shareText = binding?.let { it.fileNameInput.text.toString() }
                    ?: run {
                        Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show()
                        return
                    }

                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                // The chooser is created with a null title.
                startActivity(Intent.createChooser(shareIntent, null))
            }

            R.id.btn_copy -> {
                val copyText = binding?.let { it.fileNameInput.text.toString() }
                    ?: run {
                        Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show()
                        return
                    }

                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("dsds", copyText)
                // A null ClipboardManager skips the copy without any feedback.
                clipboard?.setPrimaryClip(clip)
            }
        }
    }
}
