/*
 * Shows the document's table of contents in a dialog. setupViews binds a kind-0 ContentAdapter to
 * the dialog's own items list, attaches the click handler and then asks the host to start loading
 * the entries.
 */
package app.viewer

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseDialogFragment
import app.zalrorio.internal.MultiplexCallback
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.DialogTableContentBinding
import media.io.ItemClickHelper

class TableContentDialog : BaseDialogFragment<DialogTableContentBinding, ViewerCallback>() {
    /**
     * The adapter is given this list object itself, not a copy, so entries added here are what it
     * shows once notified.
     */
    val items = ArrayList<Any>()

    override fun createBinding(inflater: ViewGroup) {
        binding = DialogTableContentBinding.bind(layoutInflater.inflate(R.layout.dialog_table_content, inflater, false))
    }

    override fun setupViews() {
        val binding = this.binding!!
        val context = requireContext()
        ContentAdapter(context, 0).apply {
            items = this@TableContentDialog.items
        }.also {
            binding.recyclerView.adapter = it
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        ItemClickHelper.attach(binding.recyclerView).listener = MultiplexCallback(3, this)
        // Loading is requested only after the adapter and the click handler are attached.
        host?.startLoadTableContent()
    }

    /** The viewer, as the callback of the table of contents. */
    val dialogListener: ViewerCallback?
        get() = host
}
