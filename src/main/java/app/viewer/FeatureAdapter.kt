/*
 * Binds a list of ExtraFeature items into grid cells, showing each one's name and icon and marking
 * the icon selected when its state is set. itemWidth is handed to each new holder, which uses it
 * as the cell height. features must be assigned before the list is laid out, or reading it throws.
 */
package app.viewer

import android.content.Context
import android.view.ViewGroup
import app.base.BaseInflaterHolder
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.ExtraFeature
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class FeatureAdapter(context: Context) : BaseInflaterHolder(context) {
    lateinit var features: ArrayList<ExtraFeature>
    var itemWidth: Int = 0

    override fun getItemCount(): Int {
        return features.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeatureViewHolder
        val feature = features[position]
        viewHolder.titleView.text = feature.name
        viewHolder.iconView.setImageResource(feature.icon)
        viewHolder.iconView.isSelected = feature.state
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_extra_feature, parent, false)
        // Each cell's height is set to itemWidth; with the default of 0, cells would collapse.
        return FeatureViewHolder(itemWidth, view)
    }

}
