// Stand-in for ViewPager2's PageAwareAccessibilityProvider under an obfuscated name: the pager it serves.
package W0;

import androidx.viewpager2.widget.ViewPager2;

public class i_2 {
    public final ViewPager2 pager;

    public i_2(ViewPager2 pager) {
        this.pager = pager;
    }
}
