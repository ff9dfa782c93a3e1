/*
 * Adapts one object to many callback interfaces: each instance stores an integer kind and a
 * delegate, and every overridden method casts the delegate to the type it needs and forwards to
 * it. The constructors decide what the delegate is, so a method called on an instance built for
 * another role fails its cast. The kind also picks the branch in the kind-only constructor, in
 * build and in toString. The delegate is the only state the methods share, and findByClass and
 * recycle lock the instance while they use it.
 */
package app.support2

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.JsonWriter
import android.util.Log
import android.view.View
import app.recycler.InternalRecyclerView
import callback.DoneCallback
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.google.android.gms.internal.ads.af
import com.google.android.gms.internal.ads.aw
import behavior.SwipeDismiss
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelCache
import com.rendanex.zalrorio.WelcomeActivity
import com.rendanex.zalrorio.databinding.FragmentDrawBinding
import com.rendanex.zalrorio.model.GraColor
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import app.editor2.DrawFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import app.zalrorio.internal.ColorPickListener
import tools.ToolListener
import v0.S_2
import v0.c0_2

class ComponentHolder : R.o_2, m3.a_2, n1.s_2, Option.CacheKeyUpdater<Any>, af, p2.f_2, Encoder<Any>, ColorPickListener, c0_2, aw, DoneCallback,
    ToolListener {
    /**
     * Picks the branch in the kind-only constructor, build and toString; the other methods ignore
     * it.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable, so it can be replaced after construction. For kind 19 it starts null, and getValue
     * and toString read it as a nullable Int.
     */
    @JvmField
    var delegate: Any?

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Fixes kind 2 and wraps the context as l1.c_2(context, 0).
     */
    constructor(context: Context) {
        kind = 2
        delegate = l1.c_2(context, 0)
    }

    /**
     * Builds a default delegate for the given kind; any kind not listed falls back to n1.z_2(7).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Glide model cache sized 3, which build hands to o1.a_2 for kinds other than 4 and 5.
            8 -> delegate = ModelCache<Any, Any>(3)
            9 -> {
                delegate = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
            // Exactly one long wide, the size update writes into it.
            11 -> delegate = ByteBuffer.allocate(8)
            13 -> delegate = ArrayDeque<Any>(0)
            // Starts uninitialized, so getValue throws and toString reports "value not initialized
            // yet" until an Int is stored.
            19 -> delegate = null
            20 -> delegate = ArrayList<Any>()
            else -> delegate = n1.z_2(7)
        }
    }

    /**
     * Uses the delegate's own context, the "BANNER" string, 0 and a fresh empty Bundle, with null
     * for every other argument, and returns result.get() of the built request.
     */
    override fun get(): O3.c_2 {
        val service = delegate as v2.i_2
        return service.buildRequest(service.context, null, "BANNER", null, null, 0, null, Bundle(), null).result.get()
    }

    /**
     * Returns false and leaves the view alone when the behavior refuses it. Otherwise the view is
     * shifted one width sideways and made transparent.
     */
    override fun perform(view: View): Boolean {
        val behavior = delegate as SwipeDismiss<*>
        if (behavior.canSwipeDismissView(view)) {
            val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction = behavior.swipeDirection
            // Moves the view a full width off: left for start-to-end in RTL or end-to-start in LTR,
            // right otherwise; width 300 gives -300 or 300.
            view.offsetLeftAndRight(if (direction == com.google.android.material.behavior.SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && rtl || direction == com.google.android.material.behavior.SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !rtl) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * The button tint and the brush color are updated independently, so a pick made while the
     * binding is null still reaches the brush.
     */
    override fun onColorPicked(color: GraColor) {
        val fragment = delegate as DrawFragment
        val binding = fragment.binding as FragmentDrawBinding?
        if (binding != null) {
            val drawable = binding.colorButton.drawable
            drawable?.setTint(color.solidColor())
        }
        val solidColor = color.solidColor()
        val brush = fragment.rasmContext
        if (brush != null) {
            brush.color = solidColor
        }
    }

    /**
     * Feeds the key bytes first and then the long's 8 bytes in ByteBuffer's default big-endian
     * order. For example, 1L adds seven zero bytes and then 01.
     */
    override fun update(bytes: ByteArray, value: Any, digest: MessageDigest) {
        val number = value as Long
        digest.update(bytes)
        val buffer = delegate as ByteBuffer
        // The one buffer is shared across calls. The lock and the reset to position 0 make each
        // putLong write at the start; without the reset, a second call would overflow the 8-byte
        // buffer.
        synchronized(buffer) {
            buffer.position(0)
            digest.update(buffer.putLong(number).array())
        }
    }

    /**
     * All four arguments are ignored; only a set failureListener is told.
     */
    override fun onLoadFailed(code: Int, message: String?, extra: String?, flag: Boolean) {
        (delegate as n2.e_2).failureListener?.onAdFailed()
    }

    /**
     * Decorated left minus the left margin: decorated left 40 with margin 8 gives 32.
     */
    override fun getChildStart(view: View): Int {
        val params = view.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
        return v0.C_2.getDecoratedLeft(view) - params.leftMargin
    }

    override fun onDone() {
        (delegate as WelcomeActivity).gotoMain()
    }

    /**
     * Controls are shown before the fragment is swapped in, and a new DrawFragment is created on
     * every selection.
     */
    override fun onDrawSelected() {
        val activity = delegate as ScreenshotEditorActivity
        activity.setControlsVisible(true)
        activity.showFragment(DrawFragment())
    }

    override fun getParentStart(): Int {
        return (delegate as v0.C_2).paddingLeft
    }

    /**
     * Always writes a "params" object. When the delegate is null it stays empty ({}).
     */
    @Throws(IOException::class)
    override fun write(writer: JsonWriter) {
        writer.name("params").beginObject()
        val description = delegate as String?
        if (description != null) {
            writer.name("error_description").value(description)
        }
        writer.endObject()
    }

    /**
     * Copies the stream to the file in chunks borrowed from the array pool and returns true only
     * if the whole copy and the close both succeed.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val pool = delegate as ArrayPool
        val buffer = pool.get(65536, ByteArray::class.java)
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // Closing inside try makes a failed flush on close count as a failure. The close in
            // finally covers the path where reading or writing threw.
            output.close()
            success = true
        } catch (e: IOException) {
            // Callers learn of a failure only from the false return.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            // The borrowed array goes back to the pool on success and on failure alike.
            pool.put(buffer)
        }
        return success
    }

    override fun build(loaders: n1.x_2): n1.r_2 {
        // Kinds 4 and 5 build their own loaders; every other kind expects a ModelCache delegate.
        return when (kind) {
            4 -> n1.c_2(1, delegate as n1.z_2)
            5 -> {
                // Kind 5 asks the registry for a Uri-to-InputStream loader and pairs it with the
                // Resources delegate.
                val source = loaders.build(Uri::class.java, InputStream::class.java)
                n1.b_2(delegate as Resources, source)
            }
            else -> o1.a_2(delegate as ModelCache<*, *>)
        }
    }

    /**
     * Width minus right padding: width 1080 with padding 16 gives 1064.
     */
    override fun getParentEnd(): Int {
        val manager = delegate as v0.C_2
        return manager.width - manager.paddingRight
    }

    /**
     * Scans the list in order and returns the first encoder whose dataClass equals type or is a
     * supertype of it, so an earlier, broader entry wins over a later, exact one. Returns null
     * when nothing matches.
     */
    @Synchronized
    fun findByClass(type: Class<*>): Encoder<*>? {
        val entries = delegate as ArrayList<*>
        val size = entries.size
        for (index in 0 until size) {
            val entry = entries[index] as y1.d_2
            if (entry.dataClass.isAssignableFrom(type)) {
                return entry.encoder
            }
        }
        return null
    }

    override fun getChildAt(index: Int): View? {
        return (delegate as v0.C_2).getChildAt(index)
    }

    /**
     * Decorated right plus the right margin: decorated right 300 with margin 8 gives 308.
     */
    override fun getChildEnd(view: View): Int {
        val params = view.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
        return v0.C_2.getDecoratedRight(view) + params.rightMargin
    }

    /**
     * Returns the stored Int. While the delegate is null it throws, naming the property, e.g.
     * "Property count should be initialized before get."
     */
    fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Any {
        val value = delegate as Int?
        if (value == null) {
            throw IllegalStateException(
                "Property " + property.name + " should be initialized before get."
            )
        }
        return value
    }

    fun onViewShown(holder: S_2, preInfo: ItemHolderInfo?, postInfo: ItemHolderInfo?) {
        val recyclerView = delegate as InternalRecyclerView
        // Keeps the holder out of the recycle pool while its animation is pending.
        holder.setIsRecyclable(false)
        val animator = recyclerView.simpleItemAnimator as v0.V_2
        val animate: Boolean
        // Without preInfo, or when the position is unchanged, animator.animateAdd handles the holder.
        // Otherwise postInfo must be non-null, or !! throws.
        if (preInfo != null) {
            val fromLeft = preInfo.left
            val toLeft = postInfo!!.left
            if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                animate = animator.animateMove(holder, fromLeft, preInfo.top, toLeft, postInfo.top)
            } else {
                animator.animateAdd(holder)
                animate = true
            }
        } else {
            animator.animateAdd(holder)
            animate = true
        }
        // postAnimationRunner() runs whenever the animator call returned true; the animateAdd path always requests it.
        if (animate) {
            recyclerView.postAnimationRunner()
        }
    }

    /**
     * Takes the holder out of scrap and tracks it as animating before choosing an animation.
     * preInfo must be non-null, and a null postInfo means the view's current position is used as
     * the target.
     */
    fun onViewRemoved(holder: S_2, preInfo: ItemHolderInfo?, postInfo: ItemHolderInfo?) {
        val recyclerView = delegate as InternalRecyclerView
        recyclerView.recycler.unscrapView(holder)
        recyclerView.addAnimatingView(holder)
        holder.setIsRecyclable(false)
        val animator = recyclerView.simpleItemAnimator as v0.V_2
        val oldLeft = preInfo!!.left
        val oldTop = preInfo.top
        val itemView = holder.itemView
        val newLeft = if (postInfo == null) itemView.left else postInfo.left
        val newTop = if (postInfo == null) itemView.top else postInfo.top
        val animate: Boolean
        // Only a holder that is not removed and whose position changed is moved. Its view is laid
        // out at the new position with its size kept: old (0,100) to new (0,200) with height 50
        // gives layout(0,200,width,250).
        if (!holder.isRemoved && (oldLeft != newLeft || oldTop != newTop)) {
            itemView.layout(newLeft, newTop, itemView.width + newLeft, itemView.height + newTop)
            animate = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop)
        } else {
            // Removed holders, and holders that did not move, get a remove animation, and the
            // runner is always posted.
            animator.animateRemove(holder)
            animate = true
        }
        if (animate) {
            recyclerView.postAnimationRunner()
        }
    }

    /**
     * Only kind 19 gets a custom description; every other kind uses the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            19 -> {
                val value = delegate as Int?
                return "NotNullProperty(" + (if (value != null) "value=$value" else "value not initialized yet") + ")"
            }
            else -> return super.toString()
        }
    }

    /**
     * Expects the ArrayDeque that kind 13 creates; offer puts the cleared item at the tail.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun recycle(item: g1.c_2) {
        // Clearing both references keeps pooled items from holding references. The lock guards the deque.
        item.first = null
        item.second = null
        (delegate as ArrayDeque<Any>).offer(item)
    }
}
