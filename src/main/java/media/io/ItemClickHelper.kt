package media.io

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.zalrorio.internal.MultiplexCallback
import java.util.WeakHashMap

/**
 * Item clicks for a RecyclerView: every attached row gets a ClickHandler(0, this), which finds
 * the row's position and hands it to the listener (a MultiplexCallback picks the screen's
 * behaviour by its kind).
 */
class ItemClickHelper private constructor(val recyclerView: RecyclerView) {

    var listener: MultiplexCallback? = null

    private val clickHandler = ClickHandler(0, this)

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnClickListener(clickHandler)
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    }

    init {
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    companion object {
        private val helpers = WeakHashMap<RecyclerView, ItemClickHelper>()

        /** The helper of this RecyclerView, created on first use. */
        @JvmStatic
        fun attach(recyclerView: RecyclerView): ItemClickHelper {
            return helpers.getOrPut(recyclerView) { ItemClickHelper(recyclerView) }
        }
    }
}
