package ui.callback

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentManager
import app.editor2.BaseBindingFragment
import app.filelist.FileListFragment
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import com.rendanex.zalrorio.ui.fenvilin.FenviLinActivity
import com.rendanex.zalrorio.ui.tag.TagDetailActivity

/**
 * Back stack listener of a screen: keeps the screen's reference to the fragment in its container
 * in step with the back stack. Kinds: 0 tag files, 1 file viewer, 2 image editor, 3 files by type.
 */
class FragmentCallback(private val activity: Activity, private val kind: Int) : FragmentManager.OnBackStackChangedListener {
    /**
     * Runs after every back stack change, push or pop, so the held reference is always the
     * fragment now in the container, or null once it is popped.
     */
    override fun onBackStackChanged() {
        // The cast in each branch throws ClassCastException if kind does not match the activity
        // passed in.
        when (kind) {
            // Kind 1 has no fragment to track, so like any unknown kind it only logs.
            0 -> (activity as TagDetailActivity).let {
                it.listFragment = it.supportFragmentManager.findFragmentById(R.id.fragment_container) as FileListFragment?
            }
            2 -> (activity as ScreenshotEditorActivity).let {
                it.editorFragment = it.supportFragmentManager.findFragmentById(R.id.content_container) as BaseBindingFragment<*>?
            }
            3 -> (activity as FenviLinActivity).let {
                it.listFragment = it.supportFragmentManager.findFragmentById(R.id.file_list_container) as FileListFragment?
            }
            else -> Log.d("FragmentCallback", "back stack changed: $activity")
        }
    }
}
