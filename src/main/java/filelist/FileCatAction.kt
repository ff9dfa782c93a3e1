package filelist

import android.view.View
import com.rendanex.zalrorio.ui.fenvilin.FenviLinActivity

/**
 * Steps of the files-by-type screen: 0 shows the search field (start of entering search), 1 shows
 * the tabs (start of leaving search), 2 selects the tab of the requested type and loads its files.
 */
class FileCatAction(private val activity: FenviLinActivity, private val kind: Int) : Runnable {
    override fun run() {
        val binding = activity.binding
        when (kind) {
            0 -> binding.searchText.visibility = View.VISIBLE
            1 -> binding.tabLayout.visibility = View.VISIBLE
            else -> {
                for (i in 0 until binding.tabLayout.tabCount) {
                    val tab = binding.tabLayout.getTabAt(i) ?: continue
                    if (tab.tag == activity.fileType) {
                        // An already selected tab reports no selection, so its files are loaded here.
                        if (tab.isSelected) TabSelectionListener(activity).onTabSelected(tab) else tab.select()
                        break
                    }
                }
            }
        }
    }
}
