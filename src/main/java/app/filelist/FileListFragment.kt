/*
 * Shows files in a RecyclerView, either as a one-column list or a two-column grid, filtered by a
 * text key. fillDataSource stores the full data in allItems, and applyFilter copies the matching
 * entries into filteredItems, the very list the adapter reads, before refreshing. Until initViews
 * has run setupRecyclerView, adapter and binding may be null and refreshes are skipped.
 */
package app.filelist

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.BridgeHost
import app.base.GridItemSpacingDecoration
import app.base.SpacingItemDecoration
import app.zalrorio.internal.MultiplexCallback
import media.io.ItemClickHelper
import app.util.ScreenUtils
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.FragmentFileListBinding
import com.rendanex.zalrorio.model.FileInfo

class FileListFragment : BaseFragment<FragmentFileListBinding, BridgeHost>() {

    private var filterKey: String = ""

    private var adapter: FileListAdapter? = null

    var itemDecoration: RecyclerView.ItemDecoration? = null

    private val allItems: ArrayList<FileInfo> = ArrayList()

    /**
     * This is handed to the adapter as its items, so clearing and refilling it here changes what
     * the adapter shows without reassigning it.
     */
    private val filteredItems: ArrayList<FileInfo> = ArrayList()

    var listView = false

    override fun bindContainer(container: ViewGroup) {
        val res = R.layout.fragment_file_list
        binding = FragmentFileListBinding.bind(layoutInflater.inflate(res, container, false))
    }

    override fun initViews(view: View) {
        arguments?.let {
            filterKey = it.getString(ARG_FILTER_KEY, "")
            // When arguments are absent, listView keeps its false default; when they are present
            // but lack the key, it becomes true.
            listView = it.getBoolean(ARG_LIST_VIEW, true)
        }
        setupRecyclerView()
    }

    fun fillDataSource(data: List<FileInfo>) {
        Log.d(TAG, "fillDataSource: " + data.size)
        allItems.clear()
        allItems.addAll(data)
        applyFilter(filterKey, true)
    }

    fun applyFilter(key: String, animation: Boolean) {
        Log.d(TAG, "filter: $key")
        filterKey = key
        filteredItems.clear()
        // Matching is a case-insensitive substring test on path or display name: key "doc" keeps
        // "/sdcard/Docs/a.pdf"; an empty key keeps everything.
        if (filterKey.isNotEmpty()) {
            val newItems = ArrayList<FileInfo>()
            for (f in allItems) {
                if (f.path.contains(key, ignoreCase = true)
                    || f.displayName.contains(key, ignoreCase = true)
                ) {
                    newItems.add(f)
                }
            }
            filteredItems.addAll(newItems)
        } else {
            filteredItems.addAll(allItems)
        }
        adapter?.filterKey = key
        adapter?.notifyDataSetChanged()
        if (animation) {
            binding?.fileRecyclerView?.startLayoutAnimation()
        }
        // The empty label shows whenever no item passes the filter, including when no data has
        // been loaded.
        binding?.emptyText?.also {
            it.visibility = if (filteredItems.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun setupRecyclerView() {
        adapter = FileListAdapter(requireContext()).also {
            it.items = filteredItems
            it.listView = listView
            it.filterKey = filterKey
            if (listView) {
                it.itemWidth = 0
            } else {
                val maxSpacing = ScreenUtils.dpToPx(it.context, 40)
                val maxWidth = ScreenUtils.getScreenWidth(it.context) - maxSpacing
                val itemWidth = maxWidth / 2
                // In grid mode itemWidth is used by FileViewHolder as the cell height: two columns
                // share the screen minus 40dp, and the height is that width scaled by 218/153;
                // e.g. 1080px wide with 105px spacing gives 975/2 = 487, and 487*218/153 = 693 by
                // integer division.
                it.itemWidth = itemWidth * 218 / 153
            }
        }
        binding?.fileRecyclerView?.adapter = adapter

        if (listView) {
            binding?.fileRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
            val spacing = ScreenUtils.dpToPx(requireContext(), 8)
            itemDecoration = SpacingItemDecoration(spacing, 1)
            binding?.fileRecyclerView?.addItemDecoration(itemDecoration!!)
        } else {
            binding?.fileRecyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)
            val spacing = ScreenUtils.dpToPx(requireContext(), 8)
            itemDecoration = GridItemSpacingDecoration().also { it.spacing = spacing }
            binding?.fileRecyclerView?.addItemDecoration(itemDecoration!!)
        }

        // Throws if the binding is absent, so bindContainer must have run first.
        val helper = ItemClickHelper.attach(binding?.fileRecyclerView!!)
        helper.listener = MultiplexCallback(28, this)
    }

    companion object {

        private const val TAG = "FileListFragment"

        private const val ARG_FILTER_KEY = "arg_filter_key"
        private const val ARG_LIST_VIEW = "arg_list_view"
    }
}
