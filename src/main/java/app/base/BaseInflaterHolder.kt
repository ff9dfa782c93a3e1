package app.base

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the app's list adapters: keeps the context and a layout inflater for the rows.
 */
abstract class BaseInflaterHolder(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once from the adapter's context, so rows inflate with that context's theme.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
}
