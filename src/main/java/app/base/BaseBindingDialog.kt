package app.base

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import binding.BindingHolder

/**
 * Dialog whose content is a binding: onCreate inflates it, shows its root, sizes the window from
 * getDialogSize and then sets up the views.
 */
abstract class BaseBindingDialog<VB : BindingHolder>(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    lateinit var binding: VB

    protected abstract fun inflateBinding()

    abstract fun setupViews()

    /** Width and height of the window, as layout sizes (MATCH_PARENT, WRAP_CONTENT). */
    open fun getDialogSize(): IntArray {
        return intArrayOf(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflateBinding must assign binding; reading it before then throws
        // UninitializedPropertyAccessException.
        inflateBinding()
        setContentView(binding.root)
        val size = getDialogSize()
        // Applied after the content is set; with no window the size stays unchanged.
        window?.setLayout(size[0], size[1])
        // Runs last, once the binding and window size are in place.
        setupViews()
    }
}
