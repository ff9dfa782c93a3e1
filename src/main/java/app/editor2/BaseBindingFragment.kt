package app.editor2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.base.Presenter
import binding.BindingHolder

/**
 * Base of the editor's tool panels (crop, draw, text) shown by ScreenshotEditorActivity. The
 * subclass inflates its binding in bindContainer and wires its views in initViews. The activity
 * hands a Presenter to setListener when the tool's work must be finished (save, share, another
 * tool): the tool applies its edit to the activity's bitmap, then calls the presenter.
 */
abstract class BaseBindingFragment<VB : BindingHolder> : Fragment() {

    var binding: VB? = null

    var presenter: Presenter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Without a container, a throwaway FrameLayout is the parent; bindContainer must set
        // binding, or no view is returned.
        bindContainer(container ?: FrameLayout(inflater.context))
        return binding?.root
    }

    abstract fun bindContainer(container: ViewGroup)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    abstract fun initViews(view: View)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no destroyed views are held; binding is null until the next onCreateView.
        binding = null
    }

    /** Finishes the tool's edit, then calls the presenter. */
    open fun setListener(callback: Presenter) {
        applyEdit(callback)
    }

    /** Applies the tool's edit to the activity's bitmap; the presenter is called when done. */
    open fun applyEdit(presenter: Presenter?) {
        // Stored for subclasses that finish later; the default has nothing to apply and calls back
        // at once.
        this.presenter = presenter
        presenter?.onComplete()
    }

    open fun openOption() {}

    open fun closeOption() {}

    open fun isInterceptingBack(): Boolean = false

    open fun undo() {}

    open fun redo() {}

    open fun hideOptionsPanel() {}

    /** Fades a panel in. */
    fun showPanel(view: View) {
        // Stops a running hide; its end action would otherwise set the view GONE after this show.
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(200).start()
    }

    /** Fades a panel out, then removes it from the layout. */
    fun hidePanel(view: View) {
        // Stops a running show; the fade starts from the current alpha.
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(200).withEndAction {
            view.visibility = View.GONE
            // Alpha is reset so a later plain VISIBLE shows the view fully.
            view.alpha = 1f
        }.start()
    }

    /** Slides a view up into place. */
    fun showView(view: View) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        // Starts one height below its place; a view not yet laid out has height 0 and simply
        // appears.
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).setDuration(200).start()
    }

    /** Slides a view down, then removes it from the layout. */
    fun hideView(view: View) {
        view.animate().cancel()
        view.animate().translationY(view.height.toFloat()).setDuration(200).withEndAction {
            view.visibility = View.GONE
            // Translation is reset so a later plain VISIBLE puts the view back in place.
            view.translationY = 0f
        }.start()
    }
}
