/*
 * Bundles several unrelated jobs into one class whose three untyped slots (primary, secondary,
 * tertiary) hold different objects depending on the kind picked by the constructor. Every method
 * casts the slots to the types it needs, so calling a method on a helper built with a different
 * kind fails with ClassCastException. With kind 16, the recycler methods keep a ChildBucket of
 * hidden flags and a list of hidden views in step with the InternalRecyclerView's real children.
 * They translate visible offsets into raw child indexes. Other kinds cover image type detection
 * and decoding from a buffer, stream or file descriptor, constraint measuring through one shared
 * Measure, payload encoding, document text search and a three-list sorted insert.
 */
package app.calendar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import app.recycler.InternalRecyclerView
import app.animation.AnimatorCallback
import app.bitmap.BitmapHolder
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import app.callbacks.ResponseCallback
import app.constraints.Widget
import app.constraints.WidgetContainer
import com.google.firebase.FirebaseApp
import app.crop2.CropBitmap
import app.daynight.DayNightState
import app.encoderconfig.FallbackEncoder
import app.encoders.ItemEncoder
import app.encoders.ValueWriter
import app.util.FileUtils
import app.files.ImageTypes
import com.bumptech.glide.load.resource.gif.GifDrawable
import app.imageload.HeaderReader
import com.bumptech.glide.load.Options
import app.imaging.BufferInputStream
import com.bumptech.glide.util.ByteBufferUtil
import app.imaging.CacheStrategy
import java.io.InputStream
import app.json.JsonConverter
import app.lifecycle.ViewCompat
import app.measure.Measure
import app.measurer.Measurer
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import app.protowriter.StreamEncoderContext
import app.recycler.AttachListener
import app.recycler.ItemAdapter
import app.recycler.ItemHolder
import fetch.FetchHandler
import app.remote.RealtimeHandler
import remote.RemoteConfig
import app.report.EncodedPayload
import app.search.DocSearch
import app.search.HistorySearch
import app.search.TextSearch
import app.settings.ClientInfo
import app.support2.DisplayScale
import app.support2.LoadJob
import app.support2.LoadedResource
import com.bumptech.glide.request.ResourceCallback
import app.text.SnippetFinder
import app.transcode.AnimationTranscoder
import app.transcode.Transcoder
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.google.firebase.encoders.EncodingException
import com.rendanex.zalrorio.model.ContentWrapper
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.model.ReadHistory
import org.dom4j.Element
import org.dom4j.io.SAXReader
import org.apache.poi.hwpf.HWPFDocument
import com.wxiwei.office.fc.openxml4j.opc.ZipPackage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Scanner
import java.util.concurrent.ScheduledExecutorService

/**
 * The kind value decides how each slot is cast. Only clone, decodeBitmap, getImageType and
 * toString branch on kind. All other methods assume the caller built the matching kind.
 */
class MultiTypeHelper(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?,
    var tertiary: Any?
) : Transcoder {

    /**
     * The flag is ignored and all three slots stay null. clone uses this to build an empty kind 1
     * copy and then fills the slots itself.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null, null) {

    }

    /**
     * Kind 19 holds a list of tracked animator entries plus one AnimatorCallback built around this
     * helper, which trackAnimator attaches to every animator. Any other kind gets three empty
     * lists, the layout insertSorted expects.
     */
    constructor(kind: Int) : this(kind, null, null, null) {
        when (kind) {
            19 -> {
                primary = ArrayList<Any>()
                tertiary = AnimatorCallback(7, this)
            }
            else -> {
                primary = ArrayList<Any>()
                secondary = ArrayList<Any>()
                tertiary = ArrayList<Any>()
            }
        }
    }

    /**
     * Kind 18 keeps the context, its package name and the client info value.
     */
    constructor(context: Context, clientInfo: ClientInfo) : this(18, context, context.packageName, clientInfo.info) {

    }

    /**
     * Kind 16 is the recycler child helper. The DisplayScale's owner is the recycler view, the
     * ChildBucket flags hidden positions and the list holds the hidden views themselves.
     */
    constructor(scale: DisplayScale) : this(16, scale, ChildBucket(8), ArrayList<Any>()) {

    }

    /**
     * Kind 14 creates the LinkedHashSet first, through the primary constructor, so it exists when
     * RealtimeHandler is built. The handler then receives that same set instance, and both refer
     * to the same collection.
     */
    constructor(app: FirebaseApp, installations: FetchHandler.IdSource, fetchHandler: FetchHandler, cacheValue: RemoteConfig.ConfigCache, context: Context, metadataClient: FetchHandler.Settings, executor: ScheduledExecutorService) : this(14, LinkedHashSet<Any>(), null, executor) {
        this.secondary = RealtimeHandler(app, installations, fetchHandler, cacheValue, context, this.primary as LinkedHashSet<Any>, metadataClient, executor)
    }

    /**
     * Kind 2 keeps the context, the location manager and a fresh DayNightState.
     */
    constructor(context: Context, locationManager: LocationManager) : this(2, context, locationManager, DayNightState()) {

    }

    /**
     * Kind 20 holds one Measure that measureChild reuses on every call, and the container that
     * layoutChild lays out.
     */
    constructor(container: WidgetContainer) : this(20, ArrayList<Any>(), Measure(), container) {

    }

    /**
     * Kind 12 checks the pool and reader list before storing them. The stream is wrapped together
     * with the pool so that decodeBitmap and getImageType can reset its bufferedStream before each
     * read.
     */
    constructor(stream: InputStream, readers: ArrayList<Any>, pool: ArrayPool) : this(12, null, null, null) {
        CacheStrategy.requireNonNull(pool, "Argument must not be null")
        this.secondary = pool
        CacheStrategy.requireNonNull(readers, "Argument must not be null")
        this.tertiary = readers
        this.primary = com.bumptech.glide.load.data.i_2(stream, pool)
    }

    /**
     * Kind 13 stores its slots in a different order from kind 12: pool in primary, readers in
     * secondary, descriptor wrapper in tertiary. The else branches of getImageType and
     * decodeBitmap read them in exactly this order.
     */
    constructor(parcelFileDescriptor: ParcelFileDescriptor, readers: ArrayList<Any>, pool: ArrayPool) : this(13, null, null, null) {
        CacheStrategy.requireNonNull(pool, "Argument must not be null")
        this.primary = pool
        CacheStrategy.requireNonNull(readers, "Argument must not be null")
        this.secondary = readers
        this.tertiary = com.bumptech.glide.load.data.i_2(parcelFileDescriptor)
    }

    /**
     * Kind 6 keeps the resource callback, the response callback and the load job.
     */
    constructor(job: LoadJob, callback: ResponseCallback, resourceCallback: ResourceCallback) : this(6, resourceCallback, callback, job) {

    }

    /**
     * The shared AnimatorCallback is added as a listener before the specs and animator pair is
     * stored. As a result, every animator tracked by one helper reports to the same callback.
     */
    fun trackAnimator(specs: IntArray, valueAnimator: ValueAnimator) {
        var tuple: AdIds = AdIds(specs, valueAnimator)
        valueAnimator.addListener(this.tertiary as AnimatorCallback)
        (this.primary as ArrayList<Any>).add(tuple)
    }

    private fun clearState() {
    }

    private fun resetState() {
    }

    /**
     * Adds a new child view and records whether it is hidden. A negative offset appends after the
     * last raw child. Otherwise the visible offset is turned into a raw index that skips hidden
     * children.
     */
    fun attachView(view: View?, offset: Int, flag: Boolean) {
        val recyclerView: InternalRecyclerView = (this.primary as DisplayScale).owner as InternalRecyclerView
        val childCount = if (offset < 0) {
            recyclerView.childCount
        } else {
            offsetToChildIndex(offset)
        }
        (this.secondary as ChildBucket).insert(childCount, flag)
        // A hidden child is put in the hidden list, and its accessibility importance is changed
        // before the view joins the parent.
        if (flag) {
            hideView(view)
        }
        recyclerView.addView(view, childCount)
        val childViewHolder: ItemHolder? = InternalRecyclerView.getChildViewHolderInt(view)
        val adapter: ItemAdapter? = recyclerView.itemAdapter
        if (adapter != null && childViewHolder != null) {
            adapter.onViewAttached(childViewHolder)
        }
        val listeners = recyclerView.childAttachStateListeners
        if (listeners != null) {
            // Listeners are notified from the last one to the first.
            for (index in listeners.size - 1 downTo 0) {
                (recyclerView.childAttachStateListeners.get(index) as AttachListener).onChildAttached(view)
            }
        }
    }

    /**
     * Reattaches a child that was detached earlier, without calling addView. The child's holder
     * must be temporarily detached or ignored, or an IllegalArgumentException is thrown.
     */
    fun attachViewWithParams(view: View?, offset: Int, layoutParams: ViewGroup.LayoutParams?, flag: Boolean) {
        val recyclerView: InternalRecyclerView = (this.primary as DisplayScale).owner as InternalRecyclerView
        val childCount = if (offset < 0) {
            recyclerView.childCount
        } else {
            offsetToChildIndex(offset)
        }
        (this.secondary as ChildBucket).insert(childCount, flag)
        if (flag) {
            hideView(view)
        }
        val childViewHolder: ItemHolder? = InternalRecyclerView.getChildViewHolderInt(view)
        if (childViewHolder != null) {
            if (childViewHolder.isTmpDetached() || childViewHolder.shouldIgnore()) {
                // Clears bit 0x100 (256), the same bit detachViewAt sets, so the holder no longer
                // counts as temporarily detached.
                childViewHolder.flags = childViewHolder.flags and 0x100.inv()
            } else {
                throw IllegalArgumentException("Called attach on a child which is not detached: $childViewHolder${recyclerView.exceptionLabel()}")
            }
        }
        InternalRecyclerView.attachChild(recyclerView, view, childCount, layoutParams)
    }

    /**
     * Only kind 1 can be cloned. It clones the primary value, builds the secondary value by
     * cloning that copy, and clones each element of the tertiary list into a new list. Every other
     * kind throws CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        return when (kind) {
            1 -> {
                var rootCopy: com.google.android.gms.internal.measurement.c_2 =
                    (primary as com.google.android.gms.internal.measurement.c_2).clone() as com.google.android.gms.internal.measurement.c_2
                var copy: MultiTypeHelper = MultiTypeHelper(1, false)
                copy.primary = rootCopy
                copy.secondary = rootCopy.clone() as com.google.android.gms.internal.measurement.c_2
                copy.tertiary = ArrayList<Any>()
                val it: Iterator<*> = (tertiary as ArrayList<*>).iterator()
                while (it.hasNext()) {
                    (copy.tertiary as ArrayList<Any>).add(
                        (it.next() as com.google.android.gms.internal.measurement.c_2).clone()
                            as com.google.android.gms.internal.measurement.c_2
                    )
                }
                copy

            }
            else -> {
                throw CloneNotSupportedException()
            }
        }
    }

    /**
     * Each source is rewound before decoding, so a decode that follows getImageType still starts
     * from the first byte. Kind 11 rewinds the ByteBuffer, kind 12 resets the buffered stream, and
     * any other kind reads through the rewound descriptor.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        return when (kind) {
            11 -> {
                val byteBuffer: ByteBuffer = ByteBufferUtil.rewind(primary as ByteBuffer)
                BitmapFactory.decodeStream(
                    BufferInputStream(byteBuffer),
                    null,
                    options
                )
            }
            12 -> {
                val stream = (primary as com.bumptech.glide.load.data.i_2).bufferedStream
                stream.reset()
                BitmapFactory.decodeStream(
                    stream,
                    null,
                    options
                )
            }
            else -> {
                BitmapFactory.decodeFileDescriptor(
                    (tertiary as com.bumptech.glide.load.data.i_2).rewindAndGet().fileDescriptor,
                    null,
                    options
                )
            }
        }
    }

    /**
     * Turns the visible offset into a raw index, then drops that position from the bucket before
     * detaching the child so the two stay aligned. Bit 256 is set on the holder;
     * attachViewWithParams later clears it.
     */
    fun detachViewAt(offset: Int) {
        val childIndex: Int = offsetToChildIndex(offset)
        (this.secondary as ChildBucket).remove(childIndex)
        val recyclerView: InternalRecyclerView = (this.primary as DisplayScale).owner as InternalRecyclerView
        val childAt: View? = recyclerView.getChildAt(childIndex)
        if (childAt != null) {
            val childViewHolder: ItemHolder? = InternalRecyclerView.getChildViewHolderInt(childAt)
            if (childViewHolder != null) {
                // Detaching a holder that is already temporarily detached, and not ignored, is
                // rejected with an IllegalArgumentException.
                if (childViewHolder.isTmpDetached() && !childViewHolder.shouldIgnore()) {
                    throw IllegalArgumentException("called detach on an already detached child $childViewHolder${recyclerView.exceptionLabel()}")
                }
                childViewHolder.addFlags(256)
            }
        }
        InternalRecyclerView.detachChild(recyclerView, childIndex)
    }

    /**
     * Builds a StreamEncoderContext over the output stream from the encoder map, the value writer
     * map and the fallback encoder held in the slots. It then encodes with the encoder registered
     * for EncodedPayload. If no such encoder is registered, it throws EncodingException and writes
     * nothing.
     */
    @Throws(IOException::class)
    fun encodeToStream(payload: EncodedPayload?, byteArrayOutputStream: ByteArrayOutputStream?) {
        val fallback: Any? = StreamEncoderContext.defaultFallback
        val encoderContext: StreamEncoderContext = StreamEncoderContext(
            byteArrayOutputStream,
            this.primary as HashMap<Class<*>, ItemEncoder<*>?>,
            this.secondary as HashMap<Class<*>, ValueWriter?>,
            this.tertiary as FallbackEncoder
        )
        val encoder: ItemEncoder<EncodedPayload>? = (this.primary as HashMap<Class<*>, ItemEncoder<*>?>)[EncodedPayload::class.java] as ItemEncoder<EncodedPayload>?
        if (encoder != null) {
            encoder.encode(payload, encoderContext)
            return
        }
        throw EncodingException("No encoder for " + EncodedPayload::class.java.toString())
    }

    /**
     * The offset counts visible children only, so hidden children are skipped when picking the
     * view.
     */
    fun getChildView(offset: Int): View? {
        val childIndex: Int = offsetToChildIndex(offset)
        return ((primary as DisplayScale).owner as InternalRecyclerView).getChildAt(childIndex)
    }

    /**
     * Counts the children that are not hidden. For example, 10 raw children with 3 in the hidden
     * list give 7.
     */
    fun getVisibleCount(): Int {
        return ((primary as DisplayScale).owner as InternalRecyclerView).childCount - (tertiary as ArrayList<*>).size
    }

    /**
     * Runs the header readers to find the image type. Kind 11 rewinds the buffer and kind 12
     * resets the stream before reading.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType? {
        return when (kind) {
            11 -> {
                val byteBuffer: ByteBuffer = ByteBufferUtil.rewind(primary as ByteBuffer)
                ImageTypes.typeFromBuffer(secondary as ArrayList<HeaderReader>, byteBuffer)
            }
            12 -> {
                val stream: RecyclableBufferedInputStream = (primary as com.bumptech.glide.load.data.i_2).bufferedStream
                stream.reset()
                ImageTypes.typeFromStream(tertiary as ArrayList<HeaderReader>, stream, secondary as ArrayPool)
            }
            else -> {
                // Kind 13 tries each reader in list order, giving each one a fresh buffered stream
                // over the rewound descriptor. It returns the first type that is not UNKNOWN. An
                // empty list, or no reader matching, gives UNKNOWN.
                val rewinder: com.bumptech.glide.load.data.i_2 = this.tertiary as com.bumptech.glide.load.data.i_2
                val pool: ArrayPool = this.primary as ArrayPool
                val list: ArrayList<HeaderReader> = this.secondary as ArrayList<HeaderReader>
                for (i in list.indices) {
                    val reader: HeaderReader = list[i]
                    var stream: RecyclableBufferedInputStream? = null
                    // Whether the reader returns or throws, the stream is released and the
                    // descriptor rewound, so the next reader or a later decode starts at the
                    // beginning of the file.
                    val type = try {
                        val opened = RecyclableBufferedInputStream(
                            FileInputStream(
                                rewinder.rewindAndGet().fileDescriptor
                            ), pool
                        )
                        stream = opened
                        reader.readType(opened)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.rewindAndGet()
                        throw e
                    }
                    stream?.release()
                    rewinder.rewindAndGet()
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                }
                ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    /**
     * Converts a visible offset into a raw child index. A negative offset, or running past the
     * last child, gives -1. Each pass subtracts countBefore(index) from index and compares the
     * result with the offset, then moves index forward by the difference until it is zero. For
     * example, offset 2 with countBefore(2) = 1 gives a difference of 1, so index becomes 3. If
     * countBefore(3) is also 1, the difference is 0 and index 3 is the candidate.
     */
    fun offsetToChildIndex(offset: Int): Int {
        if (offset < 0) {
            return -1
        }
        val childCount: Int = ((primary as DisplayScale).owner as InternalRecyclerView).childCount
        var index: Int = offset
        while (index < childCount) {
            val hiddenOffset: Int = (secondary as ChildBucket).countBefore(index)
            val difference: Int = offset - (index - hiddenOffset)
            if (difference == 0) {
                // Steps past positions flagged in the bucket, so the result is the first unflagged
                // position at or after the match.
                while ((this.secondary as ChildBucket).get(index)) {
                    index++
                }
                return index
            }
            index += difference
        }
        return -1
    }

    /**
     * Uses the raw index, so hidden children are included.
     */
    fun getUnfilteredChildAt(index: Int): View? {
        return ((primary as DisplayScale).owner as InternalRecyclerView).getChildAt(index)
    }

    fun getUnfilteredChildCount(): Int {
        return ((primary as DisplayScale).owner as InternalRecyclerView).childCount
    }

    /**
     * Adds the view to the hidden list and hides it from accessibility services. The importance to
     * restore later is taken from the holder's pending state when that is set (not -1), and from
     * the view itself otherwise.
     */
    fun hideView(view: View?) {
        (this.tertiary as ArrayList<Any?>).add(view)
        val scale: DisplayScale = this.primary as DisplayScale
        val childViewHolder: ItemHolder? = InternalRecyclerView.getChildViewHolderInt(view)
        if (childViewHolder != null) {
            val oldImportance: Int = childViewHolder.pendingAccessibilityState
            val itemView: View = childViewHolder.itemView
            if (oldImportance != -1) {
                childViewHolder.savedImportance = oldImportance
            } else {
                val viewMap = ViewCompat.viewMap
                childViewHolder.savedImportance = itemView.importantForAccessibility
            }
            val recyclerView: InternalRecyclerView = scale.owner as InternalRecyclerView
            // Changes cannot be applied while the recycler is computing layout. In that case the
            // new importance is stored as pending and the holder is queued, so the recycler can
            // apply it later.
            if (recyclerView.isComputingLayout()) {
                childViewHolder.pendingAccessibilityState = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                recyclerView.pendingAccessibilityImportanceChange.add(childViewHolder)
            } else {
                val viewMap = ViewCompat.viewMap
                itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            }
        }
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the bitmap pool and cropped. A GifDrawable is
     * passed unchanged, as the original resource, to the animation transcoder. Any other drawable,
     * or null, gives null.
     */
    override fun transcode(resource: LoadedResource, options: Options): LoadedResource? {
        val drawable: Drawable? = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val holder: BitmapHolder = BitmapHolder.obtain(
                drawable.bitmap,
                primary as BitmapPool
            )
            return (secondary as CropBitmap).transcode(holder, options)
        } else if (drawable is GifDrawable) {
            return (tertiary as AnimationTranscoder).transcode(resource, options)
        } else {
            return null
        }
    }

    /**
     * Loads the widget's dimension behaviors and current size into the shared Measure, runs the
     * measurer, then copies the measured size and baseline back onto the widget. Returns whether
     * the measurer asked for another solver pass.
     */
    fun measureChild(measurer: Measurer, widget: Widget, useCurrent: Boolean): Boolean {
        val behaviors: IntArray = widget.dimensionBehaviors
        (this.secondary as Measure).horizontalBehavior = behaviors[0]
        (this.secondary as Measure).verticalBehavior = behaviors.get(1)
        (this.secondary as Measure).horizontalDimension = widget.getWidth()
        (this.secondary as Measure).verticalDimension = widget.getHeight()
        (this.secondary as Measure).measuredNeedsSolverPass = false
        (this.secondary as Measure).useCurrentDimensions = useCurrent
        val matchWidth: Boolean = (this.secondary as Measure).horizontalBehavior == 3
        val matchHeight: Boolean = (this.secondary as Measure).verticalBehavior == 3
        val matchParentWidth: Boolean = widget.dimensionRatio > 0.0f && matchWidth
        val matchParentHeight: Boolean = widget.dimensionRatio > 0.0f && matchHeight
        val defaults: IntArray = widget.matchConstraintDefaults
        // When the dimension ratio is positive, a behavior of 3 whose match default is 4 is
        // lowered to 1 before measuring. For example, behaviors [3, 2] with ratio 1.5 and
        // defaults[0] = 4 become [1, 2].
        if (matchParentWidth && defaults[0] == 4) {
            (this.secondary as Measure).horizontalBehavior = 1
        }
        if (matchParentHeight && defaults[1] == 4) {
            (this.secondary as Measure).verticalBehavior = 1
        }

        measurer.measure(widget, this.secondary as Measure)
        widget.setWidth((this.secondary as Measure).measuredWidth)
        widget.setHeight((this.secondary as Measure).measuredHeight)
        widget.hasBaseline = (this.secondary as Measure).measuredHasBaseline
        widget.baselineDistance = (this.secondary as Measure).measuredBaseline
        widget.hasBaseline = (this.secondary as Measure).measuredBaseline > 0
        (this.secondary as Measure).useCurrentDimensions = false
        return (this.secondary as Measure).measuredNeedsSolverPass
    }

    /**
     * Returns at most 10 text snippets that match the query. A missing file, or one of zero
     * length, gives an empty list. Type 2 handles word processing files, type 6 plain text, and
     * any other type the saved reading content tied to the file's history.
     */
    fun searchDocument(
        context: android.content.Context, filePath: String,
        fileType: Int, query: String
    ): kotlin.collections.List<kotlin.String?> {
        val file = File(filePath)
        if (!file.exists() || file.length() <= 0) return ArrayList()
        return when (fileType) {
            2 -> {
                (primary as DocSearch).javaClass
                // The older binary format is read through HWPF. The text of each paragraph's
                // character runs is joined and searched as one string.
                if (FileInfo.isDocOld(filePath)) {
                    val result = ArrayList<String?>()
                    val fileInputStream = FileInputStream(File(filePath))
                    val document = fileInputStream.use { HWPFDocument(it) }
                    val range = document.range
                    val builder = StringBuilder()
                    for (i in 0 until range.numSections()) {
                        val section = range.getSection(i)
                        for (j in 0 until section.numParagraphs()) {
                            val paragraph = section.getParagraph(j)
                            for (k in 0 until paragraph.numCharacterRuns()) {
                                builder.append(paragraph.getCharacterRun(k).text())
                            }
                            val text = builder.toString()
                            val snippet = SnippetFinder.find(text, query)
                            if (snippet != null) {
                                result.add(snippet)
                                if (result.size >= 10) return result
                            }
                            // The builder is cleared after every paragraph, so a snippet never
                            // spans two paragraphs.
                            builder.delete(0, builder.length)
                        }
                    }
                    result
                } else {
                    val result = ArrayList<String?>()
                    // The newer format is a zip package. The main document part is found through
                    // its relationship and parsed as XML, and the package is reverted whether or
                    // not parsing throws.
                    val zipPackage = ZipPackage(filePath)
                    val document = try {
                        val rel = zipPackage.getRelationshipsByType("http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument")
                            .getRelationship(0)
                        val part = zipPackage.getPart(rel)
                        part.inputStream.use { SAXReader().read(it) }
                    } finally {
                        zipPackage.revert()
                    }
                    val root = document.rootElement
                    val body = root.element("body")
                    val builder = StringBuilder()
                    if (body != null) {
                        // For each p element under body, the t texts of its r elements are joined
                        // and searched. Runs without a t element are skipped.
                        for (paragraphElem in body.elements("p") as MutableList<Element>) {
                            for (runElem in paragraphElem.elements("r") as MutableList<Element>) {
                                val textElem = runElem.element("t") ?: continue
                                builder.append(textElem.text)
                            }
                            val text = builder.toString()
                            val snippet = SnippetFinder.find(text, query)
                            if (snippet != null) {
                                result.add(snippet)
                                if (result.size >= 10) return result
                            }
                            builder.delete(0, builder.length)
                        }
                    }
                    result
                }
            }

            6 -> {
                (secondary as TextSearch).javaClass
                val result = ArrayList<String?>()
                val scanner = Scanner(File(filePath))
                // Reads line by line and stops after 10 matching lines or at the end of the file.
                while (scanner.hasNext() && result.size < 10) {
                    val line = scanner.nextLine()
                    val snippet = SnippetFinder.find(line, query)
                    if (snippet != null) {
                        result.add(snippet)
                    }
                }
                scanner.close()
                result
            }

            else -> {
                (tertiary as HistorySearch).javaClass
                // Without a history record the result is empty. Without a saved content file, or
                // with an empty one, the text to search is empty, so the result is also empty.
                val history = ReadHistory.getIfExist(filePath) ?: return ArrayList()
                val readingId = history.readingId
                val builder = StringBuilder()
                val contentFile = File(context.filesDir, "reading/$readingId/content.json")
                if (contentFile.exists() && contentFile.length() > 0) {
                    val json = FileUtils.readText(contentFile)!!
                    if (json.length > 0) {
                        val content = JsonConverter().fromJson(ContentWrapper::class.java, json).list
                        for (page in content) {
                            builder.append(page.body).append("\n")
                        }
                    }
                }
                val base = builder.toString()
                val result = ArrayList<String?>()
                val qLen = query.length
                val baseLen = base.length
                // The search ignores case. This first lookup lets the loop be skipped entirely
                // when the query does not occur.
                var matchIndex = base.indexOf(query, 0, true)
                var start = 0
                // Each snippet runs from about 40% of a random length (50 to 99) before the match
                // to that length past the query. For example, length 60, match at 100, start 0 and
                // query length 5 give 76 to 141. The next search starts at 141, so snippets never
                // overlap.
                while (start < base.length && matchIndex != -1 && result.size < 10) {
                    matchIndex = base.indexOf(query, start, true)
                    val snippetLength = (50 until 100).random()
                    val left = (snippetLength * 0.4).toInt()
                    if (matchIndex == -1) break
                    // The snippet start is never before the end of the previous snippet. The end
                    // is capped at the length of the text.
                    val snippetStart = maxOf(start, matchIndex - left)
                    val snippetEnd = minOf(snippetStart + qLen + snippetLength, baseLen)
                    result.add(
                        base.substring(snippetStart, snippetEnd).replace(System.lineSeparator(), "")
                    )
                    start = snippetEnd
                }
                result
            }
        }
    }

    /**
     * Sets the container's width and height to the two given values while its minimums are zeroed.
     * It then restores the saved minimums, turning negative ones into 0, and lays out the
     * container held in tertiary rather than the argument.
     */
    fun layoutChild(container: WidgetContainer?, paddingLeft: Int, paddingTop: Int) {
        val savedMinWidth: Int = container!!.minWidth
        val baseline: Int = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(paddingLeft)
        container.setHeight(paddingTop)
        if (savedMinWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = savedMinWidth
        }
        if (baseline < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = baseline
        }
        (tertiary as WidgetContainer).layout()
    }

    /**
     * Acts only if the view was in the hidden list. It restores the saved accessibility
     * importance, deferring the change while layout is being computed, and then resets the saved
     * value to 0.
     */
    fun removeHiddenView(view: View?) {
        if ((this.tertiary as ArrayList<Any?>).remove(view)) {
            val scale: DisplayScale = this.primary as DisplayScale
            val childViewHolder: ItemHolder? = InternalRecyclerView.getChildViewHolderInt(view)
            if (childViewHolder != null) {
                val oldImportance: Int = childViewHolder.savedImportance
                val recyclerView: InternalRecyclerView = scale.owner as InternalRecyclerView
                if (recyclerView.isComputingLayout()) {
                    childViewHolder.pendingAccessibilityState = oldImportance
                    recyclerView.pendingAccessibilityImportanceChange.add(childViewHolder)
                } else {
                    val viewMap = ViewCompat.viewMap
                    childViewHolder.itemView.setImportantForAccessibility(oldImportance)
                }
                childViewHolder.savedImportance = 0
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 16 reports the bucket's contents and the number of hidden views. Other kinds
            // fall back to the default text.
            16 -> (secondary as ChildBucket).toString() + ", hidden list:" + (tertiary as ArrayList<*>).size

            else -> super.toString()
        }
    }

    /**
     * Keeps three parallel lists sorted in ascending order, by w1 first and then by w2. The new
     * entry goes at the same index in all three lists. w1 values are stored in tertiary and w2
     * values in secondary.
     */
    fun insertSorted(s: String, w1: Double, w2: Double) {
        val words = primary as ArrayList<Any>
        val w1List = secondary as ArrayList<Any>
        val w2List = tertiary as ArrayList<Any>

        var idx = 0
        while (idx < words.size) {
            val cw1 = w2List[idx] as Double
            val cw2 = w1List[idx] as Double
            // Stops at the first entry with a larger w1, or an equal w1 and a larger w2. For
            // existing entries (1, 5) and (2, 3), inserting (2, 1) lands at index 1. An exact tie
            // goes after the existing entry.
            if (w1 < cw1 || (cw1 == w1 && w2 < cw2)) {
                break
            }
            idx++
        }
        words.add(idx, s)
        w2List.add(idx, w1)
        w1List.add(idx, w2)
    }

    companion object {
        /**
         * A single shared, mutable reference; it is not assigned anywhere in this class.
         */
        var instance: MultiTypeHelper? = null
    }
}
