// Stand-in for viewpager2's PageAwareAccessibilityProvider (private there): the pager it serves.
package pagerwidget;

import androidx.viewpager2.widget.ViewPager2;

public class PagerAccessibility {
    public final ViewPager2 pager;

    public PagerAccessibility(ViewPager2 pager) {
        this.pager = pager;
    }
}
