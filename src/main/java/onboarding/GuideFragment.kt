/*
 * Shows one onboarding guide taken from the fragment arguments under "arg_guide", putting its
 * message in the text view and its image in the image view through Glide. A url starting with
 * "gs:" is turned into a Firebase Storage reference and loaded; any other url leaves just the
 * placeholder. inflateBinding must have set bind before onViewCreated runs, since bind is read
 * with !!.
 */
package onboarding

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.storage.FirebaseStorage
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.FragmentGuideBinding
import com.rendanex.zalrorio.model.Guide

class GuideFragment: BindingFragment<FragmentGuideBinding>() {

    override fun inflateBinding(container: ViewGroup?) {
        bind = FragmentGuideBinding.bind(layoutInflater.inflate(R.layout.fragment_guide, container, false))
    }

    override fun onViewCreated(view: View) {
        // With no arguments, or no Guide under "arg_guide", the whole block is skipped and the
        // views keep their layout defaults.
        arguments?.let { requireArguments().getParcelable<Guide>("arg_guide") }?.let {
            with(bind!!) {
                textView.text = it.msg
                // The prefix check decides whether the url goes through getReferenceFromUrl or is
                // never resolved.
                if (it.url.startsWith("gs:")) {
                    val storageRef = FirebaseStorage.getInstance().getReferenceFromUrl(it.url)
                    // Glide is tied to this fragment, so the load follows the fragment's
                    // lifecycle.
                    Glide.with(this@GuideFragment)
                        .load(storageRef)
                        .apply(RequestOptions().placeholder(R.drawable.ic_image_black_24dp).fitCenter())
                        .into(imageView)
                } else {
                    // Non-storage guides only show the placeholder image
                    Glide.with(this@GuideFragment)
                        .load("")
                        .apply(RequestOptions().fitCenter().placeholder(R.drawable.ic_image_black_24dp))
                        .into(imageView)
                }
            }
        }
    }
}
