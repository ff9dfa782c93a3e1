/*
 * Compound layout that inflates view_file_info without attaching it, adds it as a child once, and
 * exposes it through binding.
 */
package com.rendanex.zalrorio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.ViewFileInfoBinding

class FileInfoView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    val binding: ViewFileInfoBinding

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_file_info, this, false)
        this.addView(view)
        this.binding = ViewFileInfoBinding.bind(view)
    }

}
