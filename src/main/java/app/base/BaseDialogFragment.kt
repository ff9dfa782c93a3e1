package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import binding.BindingHolder

/**
 * Base of the viewer's dialogs: createBinding sets the binding inside the given parent, setupViews
 * runs once the view exists; host is the activity as the dialog's callback type.
 */
abstract class BaseDialogFragment<VB : BindingHolder, V> : DialogFragment() {
    var binding: VB? = null

    // Named apart on the JVM from Fragment.getHost(), which is final.
    @get:JvmName("getViewerHost")
    @set:JvmName("setViewerHost")
    var host: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host set before attach is kept. Otherwise the context must implement V; the erased
        // cast fails only where host is used.
        if (host == null) host = context as V?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a container, a throwaway FrameLayout serves as the parent for inflation.
        createBinding(container ?: FrameLayout(requireContext()))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    abstract fun createBinding(parent: ViewGroup)

    abstract fun setupViews()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no destroyed views are held; binding is null until the next onCreateView.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the next attach takes the new context as host.
        host = null
    }
}
