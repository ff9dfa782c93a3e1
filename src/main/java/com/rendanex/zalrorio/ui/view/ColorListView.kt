/*
 * A horizontal RecyclerView of colour items backed by its own colors list, which ColorListAdapter
 * shares by reference. The item width and height come from the ColorListView styleable, with 50px
 * defaults. setColors replaces the list, addTransparentColor prepends a transparent entry, and
 * selectByName moves the selection. The query methods read the isSelected flags. Item clicks go
 * through ItemClickHelper to a MultiplexCallback that is given this view.
 */
package com.rendanex.zalrorio.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zalrorio.internal.ColorListAdapter
import app.zalrorio.internal.ColorPickListener
import app.zalrorio.internal.MultiplexCallback
import app.zalrorio.internal.ScrollHelper
import com.rendanex.zalrorio.R
import media.io.ItemClickHelper
import com.rendanex.zalrorio.model.GraColor

class ColorListView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {


    val colors: ArrayList<GraColor> = ArrayList<GraColor>()

    val scrollHelper: ScrollHelper

    var colorSelectListener: ColorPickListener? = null

    init {
        val attributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ColorListView)
        // Attributes are read by styleable index: 1 for width and 0 for height. 50 pixels is used
        // when an attribute is absent.
        val itemWidth: Int = attributes.getDimensionPixelSize(
            1, 50
        )
        val itemHeight: Int = attributes.getDimensionPixelSize(
            0, 50
        )
        attributes.recycle()
        val colorAdapter = ColorListAdapter(context)
        // The adapter holds this same list, so every change below needs a notify call before it
        // appears.
        colorAdapter.colors = colors
        colorAdapter.itemWidth = itemWidth
        colorAdapter.itemHeight = itemHeight
        this.setAdapter(colorAdapter)
        this.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        val callback = MultiplexCallback(0, this)
        ItemClickHelper.attach(this).listener = callback
        this.scrollHelper = ScrollHelper(context, 0)
    }

    fun setListener(listener: ColorPickListener?) {
        colorSelectListener = listener
    }

    /** True when no colour of the list is selected. */
    fun hasNoSelection(): Boolean = colors.none { it.isSelected }

    fun setColors(list: List<GraColor>) {
        this.colors.clear()
        this.colors.addAll(list)
        this.adapter?.notifyDataSetChanged()
        this.startLayoutAnimation()
    }

    fun addTransparentColor() {
        // Inserts only when the list is empty or its first colour's isNone() is false. This stops
        // repeated calls from stacking entries that isNone() reports at the front.
        if (this.colors.isEmpty() || !this.colors.first().isNone()) {
            this.colors.add(0, GraColor("TRANSPARENT", mutableListOf(0)))
            this.adapter?.notifyItemRangeInserted(0, 1)
        }

    }

    /**
     * Returns whether the first selected colour equals GraColor.transparent(). When nothing is
     * selected, including when the list is empty, it returns true.
     */
    fun isTransparentSelected(): Boolean {
        val colors: List<GraColor> = this.colors
        for (element in colors) {
            if (element.isSelected) {
                return element == GraColor.transparent()
            }
        }
        return true
    }

    /**
     * Deselects every selected colour and selects each colour named name, notifying the adapter
     * and scrolling to it. With no match, nothing stays selected. With several matches, all are
     * selected and the last scroll request wins.
     */
    fun selectByName(name: String) {
        this.colors.forEachIndexed { index, color ->
            if (color.isSelected) {
                color.isSelected = false
                this.adapter?.notifyItemChanged(index)
            }

            if (color.name == name) {
                color.isSelected = true
                this.adapter?.notifyItemChanged(index)
                this.smoothScrollToPosition(index)
            }
        }
    }

}
