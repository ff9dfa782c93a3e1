/*
 * Builds the tag carousel. In the background it seeds default tags once, then asks scanHelper for
 * the files of "recent" plus every stored tag name. On the main thread it swaps the result into
 * the activity's carousel list, notifies the adapter and replays the list's layout animation.
 */
package app.home.support

import app.base.AsyncJob
import session.SessionManager
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityHomeBinding
import com.rendanex.zalrorio.model.FileTag
import com.rendanex.zalrorio.model.Tag
import com.rendanex.zalrorio.ui.home.HomeActivity

class LoadTagsTask(
    private val activity: HomeActivity
) : AsyncJob<Void?, List<FileTag>>(null) {

    override fun doInBackground(input: Void?): List<FileTag> {
        val prefs = SessionManager.getInstance().prefs
        // Default tags are created only once
        if (!prefs.getBoolean("create.default_tag", false)) {
            val tags = activity.resources.getStringArray(R.array.tags)
            tags.forEach { Tag.addTag(it) }
            // The flag is written only after every default tag has been added, and apply saves it
            // asynchronously.
            SessionManager.getInstance().prefs.edit().putBoolean("create.default_tag", true).apply()
        }
        val tagWithFiles = Tag.list()
        // The requested names start with "recent", followed by the stored tags in list order; for
        // example, stored tags Work and Home give [recent, Work, Home].
        val tags = arrayListOf("recent")
        tagWithFiles.forEach { tags.add(it.name) }
        return activity.scanHelper!!.getFilesByTags(tags)
    }

    override fun onResult(result: List<FileTag>?, error: Exception?) {
        activity.let {
            // A null result, an error or a finishing activity leaves the previous carousel items
            // untouched.
            if (it.isFinishing || result == null || error != null) return
            it.carouselItems.apply {
                clear()
                addAll(result)
            }
            it.carouselAdapter?.notifyDataSetChanged()
            (it.binding as ActivityHomeBinding).secondRecyclerView.startLayoutAnimation()
        }
    }
}
