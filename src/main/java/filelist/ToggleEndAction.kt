package filelist

import android.view.View
import com.rendanex.zalrorio.ui.fenvilin.FenviLinActivity

/**
 * End of the cross-fade between the type tabs and the search field: mode 0 (search shown) hides
 * the tabs, mode 1 (search left) hides and clears the search field; then the end action runs.
 */
class ToggleEndAction(private val activity: FenviLinActivity, private val end: Runnable, private val mode: Int) : Runnable {
    override fun run() {
        val binding = activity.binding
        if (mode == 0) {
            binding.tabLayout.visibility = View.INVISIBLE
        } else {
            binding.searchText.visibility = View.INVISIBLE
            binding.searchText.setText("")
        }
        end.run()
    }
}
