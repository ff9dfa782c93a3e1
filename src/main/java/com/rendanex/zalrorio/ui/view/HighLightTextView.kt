/*
 * Text view that can colour the first case-insensitive match of a substring.
 */
package com.rendanex.zalrorio.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class HighLightTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    // Colors the first case-insensitive match of textToHighlight inside content
    fun setHighlightText(color: Int, content: String, textToHighlight: String) {
        var sequence: CharSequence = content
        val index: Int = content.indexOf(textToHighlight, 0, true)
        // indexOf gives -1 on no match, which leaves plain text. For example, content "Report.pdf"
        // with "PORT" gives index 2 and a span over 2 to 6.
        if (index in 0..(content.length - 1)) {
            val spannable: Spannable = SpannableString(content)
            val endIndex: Int = (textToHighlight.length + index)
            spannable.setSpan(
                ForegroundColorSpan(color), index,
                endIndex.coerceAtMost(content.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sequence = spannable
        }
        text = sequence
    }
}
