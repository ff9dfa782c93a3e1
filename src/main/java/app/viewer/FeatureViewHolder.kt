/*
 * Holds one feature cell's title and icon views, and forces the cell to the given height.
 */
package app.viewer

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseViewHolder
import com.rendanex.zalrorio.R

class FeatureViewHolder(height: Int, view: View) : BaseViewHolder(view) {

    val titleView: AppCompatTextView
    val iconView: ImageView

    init {
        // The height is applied to the inflated view's existing layout params before the child
        // lookups.
        view.layoutParams.height = height
        titleView = view.findViewById(R.id.name)!!
        iconView = view.findViewById(R.id.image)!!
    }
}
