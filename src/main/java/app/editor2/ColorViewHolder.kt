/*
 * Holds a colour-list row's view and looks up its icon image once, when the holder is created.
 */
package app.editor2

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import app.base.BaseViewHolder
import com.rendanex.zalrorio.R

class ColorViewHolder(view: View) : BaseViewHolder(view) {
    val icon: AppCompatImageView

    init {
        icon = view.findViewById(R.id.icon)!!
    }
}
