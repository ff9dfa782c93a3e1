package filelist

import android.os.Environment
import app.base.AsyncJob
import com.google.android.material.tabs.TabLayout
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.ui.fenvilin.FenviLinActivity

/**
 * Type tabs of the files-by-type screen: the selected tab's files (its tag is the file type) are
 * read from the storage scan in the background and handed to the list.
 */
class TabSelectionListener(private val activity: FenviLinActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val type = tab.tag as Int
        activity.fileType = type
        activity.executeTask("loadFileByType", object : AsyncJob<Int, List<FileInfo>>(type) {
            override fun doInBackground(input: Int): List<FileInfo> =
                activity.fileStore!!.filterByTypes(intArrayOf(input), Environment.getExternalStorageDirectory())

            override fun onResult(result: List<FileInfo>?, error: Exception?) {
                if (result != null && !activity.isFinishing) activity.listFragment?.fillDataSource(result)
            }
        })
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
