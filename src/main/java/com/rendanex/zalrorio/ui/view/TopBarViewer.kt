/*
 * Top bar for a document viewer that shows either its search layout or its page layout. The choice
 * is made once at construction from the first TopBarViewer boolean attribute. Clicks go through
 * onClick to an optional ViewerListener. currentQuery remembers the last submitted query, so
 * submitting it again asks for the next match. setPageIndicator and updateIcons control which
 * toolbar items are visible.
 */
package com.rendanex.zalrorio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.zalrorio.internal.TextChangeWatcher
import app.zalrorio.internal.ViewerListener
import app.tasks.EditorActionHandler
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ViewerTopBarBinding

class TopBarViewer(context: Context, attrs: AttributeSet?)
    : RelativeLayout(context, attrs), View.OnClickListener {
    var listener: ViewerListener? = null

    /**
     * Starts as "" and is reset to "" each time the view switcher changes side.
     */
    lateinit var currentQuery: String
    val binding: ViewerTopBarBinding

    init {
        this.currentQuery = ""
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.viewer_top_bar, this, false)
        this.addView(view)
        this.binding = ViewerTopBarBinding.bind(view)
        val searchMode: Boolean
        // Without attributes, for example when the view is built in code, the page layout is used.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBarViewer)
            searchMode = typedArray.getBoolean(0, false)
            typedArray.recycle()
        } else {
            searchMode = false
        }
        // In search mode, the editor action handler goes on pageInput. Otherwise, a text watcher
        // goes on searchInput. Both are given this view.
        if (searchMode) {
            binding.searchLayout.visibility = View.VISIBLE
            binding.pageLayout.visibility = View.GONE
            binding.pageInput.setOnEditorActionListener(EditorActionHandler(1, this))
        } else {
            binding.searchLayout.visibility = View.GONE
            binding.pageLayout.visibility = View.VISIBLE
            binding.searchInput.addTextChangedListener(TextChangeWatcher(0, this))
        }
        binding.searchButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        binding.moreButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.pageCountText.setOnClickListener(this)
    }

    /**
     * Shows "current/total", for example 3/10. A negative value in either argument hides the text
     * but keeps its space, because it uses INVISIBLE.
     */
    fun setPageIndicator(currentPage: Int, totalPage: Int) {
        if (currentPage >= 0 && totalPage >= 0) {
            val pageCount: TextView = binding.pageCountText
            pageCount.visibility = View.VISIBLE
            pageCount.text = "$currentPage/$totalPage"
        } else {
            val pageCount: TextView = binding.pageCountText
            pageCount.visibility = View.INVISIBLE
        }
    }

    /**
     * Hides every toolbar child and the page count, then shows only the listed tools. 1 and 2 show
     * share selected or unselected, 3 shows close, 4 shows more and 5 shows the page count. With
     * {2, 5}, share appears unselected along with the count. A later share code overrides an
     * earlier one, and unknown codes are ignored.
     */
    fun updateIcons(viewerTools: Array<Int>) {
        val binding = this.binding
        val childCount: Int = binding.toolbarLayout.childCount
        for (i in 0 until childCount) {
            binding.toolbarLayout.getChildAt(i).visibility = View.GONE
        }

        binding.pageCountText.visibility = View.GONE
        for (tool in viewerTools) {
            val shareView: View = this.binding.shareButton
            when (tool) {
                1 -> {
                    shareView.isSelected = true
                    shareView.visibility = View.VISIBLE
                }
                2 -> {
                    shareView.isSelected = false
                    shareView.visibility = View.VISIBLE
                }
                3 -> this.binding.closeButton.visibility = View.VISIBLE
                4 -> this.binding.moreButton.visibility =
                    View.VISIBLE
                5 -> binding.pageCountText.visibility = View.VISIBLE
            }
        }

    }

    override fun onClick(v: View?) {
        val query: String
        if (v != null) {
            val id: Int = v.id
            when (id) {
                // Moves the switcher forward, clears currentQuery and reports search mode on. It
                // passes pageInput when the search layout is visible, and searchInput otherwise.
                R.id.backButton -> {
                    this.binding.viewSwitcher.showNext()
                    this.currentQuery = ""
                    if (this.binding.searchLayout.visibility == View.VISIBLE) {
                        this.listener?.onSearchModeChanged(true, this.binding.pageInput)
                        // The return keeps the searchInput call below from also firing.
                        return
                    }

                    this.listener?.onSearchModeChanged(true, this.binding.searchInput)
                }
                R.id.searchButton -> {
                    // The query is read from pageInput and trimmed.
                    query = this.binding.pageInput.text.toString(

                    ).trim()
                    // the same query again moves on to the next result
                    if (this.currentQuery == query) {
                        this.listener?.onSearchNext()
                    } else {
                        this.currentQuery = query
                        this.listener?.onSearch(query)
                    }

                }
                R.id.closeButton -> this.listener?.onTableContentClick()
                // Both input branches move the switcher back, clear the query and report search
                // mode off.
                R.id.pageInput -> {
                    this.binding.viewSwitcher.showPrevious()
                    this.currentQuery = ""
                    this.listener?.onSearchModeChanged(false, this.binding.pageInput)
                }
                R.id.moreButton -> this.listener?.onCopyContentClick()
                R.id.shareButton -> {
                    val view: View = this.binding.shareButton
                    // Flips the share button's selected state and passes the new value to
                    // onToggleChanged.
                    view.isSelected = !view.isSelected
                    listener?.onToggleChanged(this.binding.shareButton.isSelected)
                }
                R.id.searchInput -> {
                    this.binding.viewSwitcher.showPrevious()
                    this.currentQuery = ""
                    this.listener?.onSearchModeChanged(false, this.binding.searchInput)
                }
            }
        }
    }

}
