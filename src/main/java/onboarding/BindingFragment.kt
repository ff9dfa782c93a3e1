package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import binding.BindingHolder

/**
 * Base of the guide's pages: inflateBinding sets bind, whose root is the page's view; the view is
 * set up in the one-argument onViewCreated.
 */
abstract class BindingFragment<T : BindingHolder> : Fragment() {

    var bind: T? = null

    abstract fun inflateBinding(container: ViewGroup?)

    open fun onViewCreated(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateBinding(container)
        return bind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bind = null
    }
}
