package com.rendanex.ad.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.rendanex.ad.other.OtherItem

/**
 * Shows one promoted app of the cross-promotion list (its banner image, else its icon). [label] is the
 * package prefix of apps not to promote here (this app's own).
 */
class OtherView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var label: String? = null
    private val image = AppCompatImageView(context)

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun fillItem(item: OtherItem) {
        val source = if (item.banner.isNotEmpty()) item.banner else item.icon
        Glide.with(this).load(source).into(image)
    }
}
