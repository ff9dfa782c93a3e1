/*
 * Lists in-document search hits as short text snippets. initViews builds the adapter over
 * filteredResults, registers the fragment with the viewer and asks the host to prepare the
 * contents. fillDataSource stores the contents and reruns the last query. filter rebuilds
 * filteredResults and refreshes the adapter and the empty message.
 */
package app.viewer

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.home.support.FileListAdapter
import app.zalrorio.internal.MultiplexCallback
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.FragmentSearchResultBinding
import com.rendanex.zalrorio.model.Content
import media.io.ItemClickHelper
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

class SearchResultFragment : BaseFragment<FragmentSearchResultBinding, ViewerCallback>() {
    /**
     * Holds only the Content entries of the last delivered list.
     */
    val allContents = ArrayList<Content>()
    /**
     * Holds one entry per match, so one Content can yield several snippets.
     */
    val filteredResults = ArrayList<Content>()
    var adapter: FileListAdapter? = null
        private set
    /**
     * Remembered so that fillDataSource can apply the last query to newly delivered contents.
     */
    private var query = ""

    override fun bindContainer(inflater: ViewGroup) {
        binding = FragmentSearchResultBinding.bind(layoutInflater.inflate(R.layout.fragment_search_result, inflater, false))
    }

    override fun initViews(view: View) {
        val context = requireContext()
        FileListAdapter(context, 2).apply {
            setItems(filteredResults, "")
        }.also {
            adapter = it
            binding?.resultList?.adapter = it
        }
        binding?.resultList?.layoutManager = LinearLayoutManager(context)
        ItemClickHelper.attach(binding!!.resultList).listener = MultiplexCallback(2, this)
        (host as? BaseFileViewerActivity)?.searchResultFragment = this
        dialogListener?.prepareContentForSearchSync()
    }

    /** The viewer, as the callback of the search results. */
    val dialogListener: ViewerCallback?
        get() = host

    /** Takes the document's texts and runs the current query over them again. */
    fun fillDataSource(contents: MutableList<Any?>) {
        allContents.clear()
        // Nulls and non-Content elements are dropped.
        contents.forEach { if (it is Content) allContents.add(it) }
        filter(query)
    }

    fun filter(query: String) {
        this.query = query
        Log.d("SearchResultFragment", "filter: $query")
        filteredResults.clear()
        if (query.isNotEmpty()) {
            val patternLength = query.length
            // Number of characters kept on each side of a match
            val preLength = Random.nextInt(10) + 10
            // preLength is drawn once per call, from 10 to 19, so all snippets of one search share
            // it.
            for (content in allContents) {
                var pos = 0
                val length = content.body.length
                while (true) {
                    // The search ignores case.
                    val index = content.body.indexOf(query, pos, true)
                    if (index < 0) {
                        break
                    } else {
                        // Example: body length 100, query "abc" found at 5, preLength 12 gives
                        // start max(0, -7) = 0 and end min(100, 20) = 20.
                        val start = max(0, index - preLength)
                        val end = min(length, index + patternLength + preLength)
                        val trimmedContent = content.body.substring(start, end)
                        filteredResults += Content(content.page, trimmedContent)
                        // Moving past the whole match keeps matches from overlapping: "aa" in
                        // "aaaa" matches at 0 and 2. The query is non-empty here, so pos always
                        // advances.
                        pos = index + patternLength
                    }
                }
            }
        }
        adapter?.extra = query
        adapter?.notifyDataSetChanged()
        // The message shows only when a non-empty query found nothing; an empty query gives an
        // empty list with no message.
        binding?.emptyText?.visibility = if (filteredResults.isEmpty() && query.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
