/*
 * Runs a file search in the background and shows the matches in a list, with a row of on/off icons
 * beside the search box. search() clears the shared results list, gives the adapter the new query
 * and submits a task that receives this activity, a main-thread handler and the query. The adapter
 * holds the same results list object that the activity clears. searchTask keeps the latest search:
 * back press asks for confirmation while it runs, and onDestroy cancels it. showLoading shows the
 * empty layout with a 0% subtitle and hides the back button, and dismissLoading restores them.
 */
package com.rendanex.zalrorio.ui.search

import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.base.DialogBuilder
import app.calendar.MultiTypeHelper
import app.db.DbHelper
import app.home.support.DialogClickListener
import app.reader.FileInfoStore
import app.search.DocSearch
import app.search.HistorySearch
import app.search.TextSearch
import app.support.SupportHandler
import app.tasks.MultiHandler
import app.tasks.EditorActionHandler
import app.tasks.MultiTaskRunnable
import app.tasks.ResultAdapter
import app.tasks.SearchUiRunnable
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ActivitySearchFileBinding
import java.util.concurrent.Executors
import java.util.concurrent.Future

class SearchFileActivity : BaseActivity<ActivitySearchFileBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_SEARCH_FLAG = 0

        @JvmStatic
        fun highlightView(view: View) {
            view.isSelected = true
            view.alpha = 1.0f
        }
    }

    /**
     * Set in initData with DocSearch, TextSearch and HistorySearch as its primary, secondary and
     * tertiary slots. Reading it before initData throws, because it is lateinit.
     */
    lateinit var documentSearch: MultiTypeHelper

    @JvmField
    val results = ArrayList<Any>()

    var resultAdapter: ResultAdapter<*>? = null

    /**
     * Future of the most recent search, or null before the first search. Both back press and
     * onDestroy check it.
     */
    var searchTask: Future<*>? = null

    lateinit var fileStore: FileInfoStore

    /**
     * While a search is unfinished, a confirm-stop dialog opens instead of leaving, and its OK
     * handler is given this activity. Otherwise an interstitial is shown. The method always
     * returns true, so the press counts as handled here.
     */
    override fun handleBackPress(): Boolean {
        val future: Future<*>? = searchTask
        if (future != null && !future.isDone) {
            val dlg = DialogBuilder(this)
            dlg.setMessage(R.string.message_stop_search)
            dlg.setNegativeButton(android.R.string.ok, SupportHandler(3, this))
            dlg.setPositiveButton(R.string.cancel, null)
            dlg.create().show()
            return true
        }
        // adManager must be set by now, because !! throws on null.
        adManager!!.showInterstitial(this, MultiHandler(0, this))
        return true
    }

    override fun dismissLoading() {
        binding.backButton.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.subtitleText.text = ""
    }

    override fun initViews() {
        setBinding(ActivitySearchFileBinding.inflate(layoutInflater))
    }

    override fun initData() {
        this.fileStore = FileInfoStore(this)

        val documentSearch = MultiTypeHelper(15, false)
        documentSearch.primary = DocSearch()
        documentSearch.secondary = TextSearch()
        documentSearch.tertiary = HistorySearch()
        this.documentSearch = documentSearch
        val callback = DbHelper(2, this)
        // The adapter starts with an empty query and reads the activity's results list directly.
        val adapter = ResultAdapter<Any>()
        adapter.query = ""
        adapter.items = results
        adapter.listener = callback
        adapter.highlightColor = getColor(R.color.primary_dark)
        this.resultAdapter = adapter
        this.binding.fileList.adapter = resultAdapter
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        this.binding.fileList.layoutManager = layoutManager
        binding.filterIcon.setOnClickListener(this)
        binding.clearIcon.setOnClickListener(this)
        binding.moreIcon.setOnClickListener(this)
        binding.sortIcon.setOnClickListener(this)
        binding.viewIcon.setOnClickListener(this)
        // filter types that start out selected
        val filter = intArrayOf(2, 4, 1)
        // Every child of resultContainer is first reset to off, and then each code in filter
        // switches one icon on.
        val childCount = binding.resultContainer.childCount
        for (i in 0 until childCount) {
            val view = binding.resultContainer.getChildAt(i)
            view.isSelected = false
            view.alpha = 0.1f
        }
        var index = 0
        val length = filter.size
        while (index < length) {
            // With filter {2, 4, 1}, clearIcon, moreIcon and filterIcon end up on. Codes 3 and 6
            // are not listed, so sortIcon and viewIcon stay off. Codes without a branch are
            // ignored.
            when (filter[index]) {
                1 -> highlightView(binding.filterIcon)
                2 -> highlightView(binding.clearIcon)
                3 -> highlightView(binding.sortIcon)
                4 -> highlightView(binding.moreIcon)
                6 -> highlightView(binding.viewIcon)
            }
            ++index
        }
        binding.backButton.setOnClickListener(DialogClickListener(2, this))
        this.binding.searchInput.setOnEditorActionListener(EditorActionHandler(0, this))
        // View.post runs the task later on the main thread, after the input is attached.
        val task = SearchUiRunnable(this, 1)
        this.binding.searchInput.post(task)
    }

    override fun showLoading() {
        binding.subtitleText.text = "0%"
        binding.backButton.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
    }

    /**
     * An empty query only shakes the search bar. A non-empty one cancels any unfinished earlier
     * search, sets the adapter query, empties and redraws the list, and then starts a new task.
     */
    fun search(query: String) {
        if (query.isEmpty()) {
            val animation =
                AnimationUtils.loadAnimation(this, R.anim.shake)
            this.binding.searchBar.startAnimation(animation)
        } else {
            this.showLoading()
            val future: Future<*>? = searchTask
            if (future != null && !future.isDone) {
                // cancel(true) interrupts the worker thread. A task that ignores interruption may
                // keep running even though its Future reports cancelled.
                searchTask?.cancel(true)
            }
            val adapter = this.resultAdapter
            if (adapter != null) {
                adapter.query = query
            }
            this.results.clear()
            this.resultAdapter?.notifyDataSetChanged()
            val mainHandler = Handler(mainLooper)
            // Each search makes a new single-thread executor, shut down so that its thread ends
            // with the task; the handler lets the task post its results back on the main thread.
            val executor = Executors.newSingleThreadExecutor()
            this.searchTask = executor.submit(MultiTaskRunnable(0, this, mainHandler, query))
            executor.shutdown()
        }
    }

    /**
     * Each click toggles the icon between on and off, then reruns the search with the trimmed
     * input. With empty input, the click only shakes the bar.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            if (view.isSelected) {
                view.isSelected = false
                view.alpha = 0.1f
            } else {
                SearchFileActivity.highlightView(view)
            }
            this.search(binding.searchInput.text.toString().trim())
        }
    }

    override fun onDestroy() {
        val future: Future<*>? = searchTask
        // Calling cancel on a Future that has already completed has no effect, so only a running
        // search is stopped here.
        if (future != null && !future.isCancelled) {
            searchTask?.cancel(true)
        }
        super.onDestroy()

    }

}
