// Stand-in for androidx.core's AccessibilityViewCommand under the code's name: the page-back action.
package pager;

import android.view.View;

public interface PageCommand {
    boolean goToPreviousPage(View view);
}
