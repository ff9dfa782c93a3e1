/*
 * Base fragment that builds its view through a binding set by subclasses and passes bridge calls
 * (messages, keyboard, progress, tasks) on to a host. The host is the attached context or
 * activity, cast to V. onAttach, onCreate and onResume each fill host only while it is null.
 * onDestroyView clears host and onDestroy clears binding.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendanex.zalrorio.model.FileInfo
import androidx.fragment.app.Fragment
import binding.BindingHolder

abstract class BaseFragment<VB : BindingHolder, V : BridgeHost> : Fragment(), BridgeHost {

    /**
     * Subclasses set this in bindContainer. onCreateView returns its root, so if bindContainer
     * leaves it null the fragment has no view.
     */
    var binding: VB? = null

    // Renamed on the JVM: androidx Fragment already has a final getHost().
    var host: V? = null
        @JvmName("getBridgeHost") get
        @JvmName("setBridgeHost") set

    var callback: Presenter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host assigned before attach is kept; only a missing one is taken from the context.
        if (host == null) {
            host = context as V
        }
        Log.d("BaseFragment", "onAttach: " + host)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (host == null) {
            host = activity as V
        }
        Log.d("BaseFragment", "onCreate: " + host)
    }

    open fun setListener(callback: Presenter) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws when the fragment is added with no container.
        bindContainer(parent!!)
        return binding?.root
    }

    abstract fun bindContainer(container: ViewGroup)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
    }

    abstract fun initViews(view: View)

    override fun onResume() {
        super.onResume()
        // onDestroyView clears host, and onCreate does not run again when the view is recreated,
        // so this refills it from the activity.
        if (host == null) {
            host = activity as V
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        host = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    open fun isInterceptingBack(): Boolean {
        return false
    }

    /**
     * This and the other forwards that use ?. do nothing while host is null.
     */
    override fun showMessage(text: String?, type: AsyncJob<*, *>?) {
        host?.showMessage(text, type)
    }

    /**
     * The !! throws when host is null, for example after onDestroyView.
     */
    override fun createShareIntent(file: FileInfo): Intent {
        return host!!.createShareIntent(file)
    }

    override fun showKeyboard(view: View?) {
        host?.showKeyboard(view)
    }

    override fun hideKeyboard(view: View?) {
        host?.hideKeyboard(view)
    }

    override fun dismissProgress() {
        host?.dismissProgress()
    }

    override fun executeTask(name: String, job: AsyncJob<*, *>) {
        host?.executeTask(name, job)
    }

    override fun register(name: String, task: AsyncJob<*, *>) {
        host?.register(name, task)
    }
}
