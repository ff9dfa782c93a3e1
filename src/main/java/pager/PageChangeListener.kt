/*
 * Reacts to ViewPager2 page selection by kind, casting target to the screen that kind belongs to;
 * other kinds do nothing.
 */
package pager

import android.annotation.SuppressLint
import androidx.viewpager2.widget.ViewPager2
import com.rendanex.zalrorio.databinding.ActivityGuideBinding
import com.rendanex.zalrorio.ui.guide.GuideActivity

/**
 * Page-change callback; kind 2 shows the guide's page position ("2/4") when a page is selected.
 */
class PageChangeListener(private val kind: Int, private val target: Any) : ViewPager2.OnPageChangeCallback() {
    /**
     * The counter text is built from numbers, not from a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {
        when (kind) {
            2 -> {
                val activity = target as GuideActivity
                val binding = activity.binding as ActivityGuideBinding
                // Positions start at zero and the count includes the permission page: with three
                // messages, selecting position 2 shows "3/4".
                binding.textView.text = "${position + 1}/${activity.adapter.itemCount}"
            }
        }
    }
}
