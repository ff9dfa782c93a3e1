// Stand-in for pokercc's ExpandableRecyclerView (com.github.pokercc:ExpandableRecyclerView, JitPack
// only, not served): the search results list; the app only uses it as a RecyclerView.
package pokercc.android.expandablerecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
