/*
 * Feeds the guide's ViewPager2. The string array guide_messages is read once, at construction,
 * into Guide items with an empty first field. Each page position maps to a GuideFragment carrying
 * its Guide, and one extra last position holds the permission page.
 */
package onboarding

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.Guide

/**
 * The guide's pages: one GuideFragment per guide message, then the storage permission page.
 */
class OnboardingAdapter(activity: FragmentActivity, context: Context) : FragmentStateAdapter(activity) {

    private val guides: List<Guide> =
        context.resources.getStringArray(R.array.guide_messages).map { Guide("", it) }

    /**
     * The extra one is the permission page: with 3 messages, positions 0 to 2 are guide pages and
     * 3 is PermissionFragment.
     */
    override fun getItemCount(): Int = guides.size + 1

    override fun createFragment(position: Int): Fragment {
        if (position >= guides.size) return PermissionFragment()
        val fragment = GuideFragment()
        // The Guide travels in the fragment arguments, which the fragment framework restores when
        // it recreates the page.
        fragment.arguments = Bundle().apply { putParcelable("arg_guide", guides[position]) }
        return fragment
    }
}
