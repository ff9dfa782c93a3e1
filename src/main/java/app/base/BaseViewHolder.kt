package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's list rows.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
