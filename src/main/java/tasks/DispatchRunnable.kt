package tasks

import android.view.View
import com.rendanex.zalrorio.ui.fenvilin.FenviLinActivity

/**
 * Action run after a view's animation; kind 17 (files-by-type search toggle): with the search
 * button selected the keyboard opens on the search field, otherwise it closes.
 */
class DispatchRunnable(private val kind: Int, private val view: View, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            17 -> {
                val activity = target as FenviLinActivity
                if (view.isSelected) activity.showKeyboard(activity.binding.searchText) else activity.hideKeyboard(view)
            }
        }
    }
}
