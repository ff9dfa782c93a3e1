/*
 * Shows a file list filtered by tabs of supported file types, with a search field that cross-fades
 * with the tab bar. initData needs a positive arg_file_type extra, otherwise it finishes; it then
 * builds six SupportType entries, adds one tab per entry tagged with its fileType, and adds a
 * FileListFragment to file_list_container. onClick flips the list layout by toggling listView and
 * rebuilding the recycler view, or toggles search by fading tabLayout and searchText against each
 * other over 200 ms. Back presses always show an ad and report the press as consumed.
 */
package com.rendanex.zalrorio.ui.fenvilin

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.base.BaseActivity
import ui.callback.FragmentCallback
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivityFenviLinBinding
import com.rendanex.zalrorio.model.SupportType
import filelist.FileCatAction
import app.filelist.FileListFragment
import filelist.TabSelectionListener
import filelist.ToggleEndAction
import app.reader.FileInfoStore
import search.SearchWatcher
import app.tasks.MultiHandler
import tasks.DispatchRunnable

class FenviLinActivity : BaseActivity<ActivityFenviLinBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_MODE = 0
    }

    var fileStore: FileInfoStore? = null
    /**
     * Read from arg_file_type; zero or below ends the screen in initData.
     */
    var fileType: Int = 0
    var listFragment: FileListFragment? = null

    /**
     * Tab source, refilled on each initData call; filteredTypes is not filled within this class.
     */
    val supportTypes = ArrayList<SupportType>()
    val filteredTypes = ArrayList<SupportType>()
    override fun handleBackPress(): Boolean {
        // Back never reaches the default handling; the ad call takes a handler built with this
        // activity.
        adManager!!.showAd(this, MultiHandler(28, this))
        return true
    }

    override fun initViews() {
        setBinding(ActivityFenviLinBinding.inflate(layoutInflater))
    }

    override fun initData() {
        fileType = intent.getIntExtra("arg_file_type", 0)
        if (fileType <= 0) {
            Toast.makeText(this, R.string.msg_error, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        fileStore = FileInfoStore(this)
        supportFragmentManager.addOnBackStackChangedListener(FragmentCallback(this, 3))

        // Clearing before addAll keeps a repeated initData from doubling the list.
        supportTypes.clear()
        // This order is the tab order: file types 1, 2, 4, 3, 7, 6, each created with false.
        supportTypes.addAll(
            arrayListOf(
                SupportType(1, false),
                SupportType(2, false),
                SupportType(4, false),
                SupportType(3, false),
                SupportType(7, false),
                SupportType(6, false)
            )
        )

        supportTypes.forEachIndexed { index, it ->
            binding.tabLayout.apply {
                val tab = newTab().setText(it.displayName())//设置文字
                tab.setTag(it.fileType)
                // tabCount == 0 holds only for the first add, so the tab for type 1 starts
                // selected.
                addTab(tab, tabCount == 0)
            }
        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        binding.tabLayout.post(FileCatAction(this, 2))
        binding.secondButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        binding.searchText.addTextChangedListener(
            SearchWatcher(1, this))
        // The same instance is kept in the field so onClick can change its layout later.
        val listFragment = FileListFragment()
        this.listFragment = listFragment
        listFragment.arguments = (Bundle().apply {
            // Starts with an empty filter key and list view turned on.
            putString("arg_filter_key", "")
            putBoolean("arg_list_view", true)
        })
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.add(R.id.file_list_container, listFragment, null)
        ft.commit()
    }

    override fun onClick(view: View?) {
        if (view != null) {
            val viewId = view.id
            if (viewId == R.id.item_list_view) {
                // The selected state is the inverse of listView: the first tap selects the button
                // and sets listView to false.
                view.isSelected = !view.isSelected
                listFragment?.apply {
                    listView = !view.isSelected
                    // The old decoration is removed before setupRecyclerView runs again; this is
                    // skipped when either the decoration or the binding is null.
                    if (itemDecoration != null && binding != null) {
                        binding!!.fileRecyclerView.removeItemDecoration(itemDecoration!!)
                    }
                    setupRecyclerView()
                }
            } else if (viewId == R.id.item_search) {
                view.isSelected = !view.isSelected
                val isSearching = view.isSelected
                // One runnable is built per tap and handed to whichever end action runs.
                val end = DispatchRunnable(17, view, this)
                // Opening search fades the tabs out and the field in, and closing does the
                // reverse; the flag 0 or 1 passed to the start and end actions tells the two
                // directions apart.
                if (isSearching) {
                    binding.tabLayout.animate().alpha(0f)
                        .setDuration(200).start()
                    binding.searchText.animate().alpha(1f).setDuration(200)
                        .withEndAction(ToggleEndAction(this, end, 0))
                        .withStartAction(FileCatAction(this, 0))
                        .start()
                } else {
                    binding.searchText.animate().alpha(0f)
                        .setDuration(200).start()
                    binding.tabLayout.animate().alpha(1f)
                        .setDuration(200)
                        .withEndAction(ToggleEndAction(this, end, 1))
                        .withStartAction(FileCatAction(this, 1))
                        .start()
                }
            }
        }
    }
}
