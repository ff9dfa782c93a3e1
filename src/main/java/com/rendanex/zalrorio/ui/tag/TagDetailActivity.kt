/*
 * Shows the files carrying one tag in a FileListFragment. initData takes the tag from the
 * arg_tag_name extra and defaults to "recent". It sets the title, adds the fragment, and then
 * loads the tag's files through executeTask. The background result is handed to the fragment with
 * fillDataSource.
 */
package com.rendanex.zalrorio.ui.tag

import android.os.Bundle
import app.base.AsyncJob
import app.base.BaseActivity
import app.filelist.FileListFragment
import app.reader.FileInfoStore
import app.tasks.MultiHandler
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityTagDetalBinding
import com.rendanex.zalrorio.model.FileInfo
import ui.callback.FragmentCallback

class TagDetailActivity : BaseActivity<ActivityTagDetalBinding>() {

    companion object {
        const val DEFAULT_TAG_FLAG = 0
    }

    /**
     * "recent" is both the default and the one value that switches the title to the localized
     * recent string.
     */
    var tagName: String = "recent"

    lateinit var fileStore: FileInfoStore

    var listFragment: FileListFragment? = null

    override fun handleBackPress(): Boolean {
        // Always returns true, with the interstitial's handler given this activity. adManager must
        // be non-null, because !! throws otherwise.
        adManager!!.showInterstitial(this, MultiHandler(1, this))
        return true
    }

    override fun initViews() {
        setBinding(ActivityTagDetalBinding.inflate(layoutInflater))
    }

    override fun initData() {
        this.fileStore = FileInfoStore(this)

        val fragmentManager = this.supportFragmentManager
        val callback = FragmentCallback(this, 0)
        fragmentManager.addOnBackStackChangedListener(callback)
        val extraName = this.intent.getStringExtra("arg_tag_name")
        if (extraName == null) {
            tagName = "recent"
        } else {
            tagName = extraName
        }
        if (tagName == "recent") {
            binding.titleText.text = getText(R.string.recent)
        } else {
            binding.titleText.text = tagName
        }
        val manager = this.supportFragmentManager
        val transaction = manager.beginTransaction()
        val fragment = FileListFragment()
        val arguments = Bundle()
        // The fragment starts with an empty filter key and with arg_list_view set to false.
        arguments.putString("arg_filter_key", "")
        arguments.putBoolean("arg_list_view", false)
        fragment.arguments = arguments
        transaction.add(R.id.fragment_container, fragment, null)
        transaction.commit()
        // The fragment is kept here so the background result can be passed to it directly.
        listFragment = fragment
        // The tag's files are read in the background and handed to the list.
        executeTask("loadTagFiles", object : AsyncJob<String, List<FileInfo>>(tagName) {
            // Queries with a one-element tag list and uses the files of the first entry returned.
            override fun doInBackground(input: String): List<FileInfo> =
                fileStore.getFilesByTags(arrayListOf(input))[0].files

            override fun onResult(result: List<FileInfo>?, error: Exception?) {
                // A null result leaves the list unchanged, and error is not shown to the user.
                if (result != null) listFragment?.fillDataSource(result)
            }
        })
    }
}
