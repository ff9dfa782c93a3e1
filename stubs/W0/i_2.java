// Stand-in for ViewPager2's PageAwareAccessibilityProvider under an obfuscated name (n = the pager).
package W0;

import androidx.viewpager2.widget.ViewPager2;

public class i_2 {
    public final ViewPager2 n;

    public i_2(ViewPager2 n) {
        this.n = n;
    }
}
