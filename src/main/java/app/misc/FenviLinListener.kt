/*
 * Lets one object play many unrelated listener, callback and helper roles: the constructor's tag
 * picks the role and value holds the object the role works on. Most methods ignore tag and cast
 * value to the type they need, so calling a method that does not match the instance's value throws
 * ClassCastException. Among the methods, only supply, onClick(View) and toString() branch on tag.
 * The secondary constructors choose a tag and build a matching value: a list, a copied consent
 * EnumMap, a built storage Uri, a lambda, or a default chosen by tag. The roles include
 * CoordinatorLayout inset handling through reflection, office viewer callbacks, PDF token parsing,
 * consent-map encoding, Gson EnumSet construction and logger level dispatch.
 */
package app.misc

import H4.StateValue
import H4.ServiceCallback

import U2.N_2

import W2.c4_2

import X2.n6_2

import android.app.Service
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import app.calendar.H1_2
import app.calendar.S_2
import app.calendar.g
import app.calendar.g0_2
import app.calendar.i0_2
import app.calendar.m0_2
import app.calendar.y0_2
import app.calendar.y1_2

import b5.q_2

import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.itextpdf.text.error_messages.MessageLocalization
import com.itextpdf.text.pdf.PdfArray
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfLiteral
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfObject
import com.itextpdf.text.pdf.PdfString
import com.rendanex.zalrorio.databinding.ActivityOfficeViewerBinding
import com.rendanex.zalrorio.model.FileInfo
import com.rendanex.zalrorio.model.FileTag
import com.rendanex.zalrorio.ui.home.HomeActivity
import android.content.Intent
import com.rendanex.zalrorio.ui.tag.TagDetailActivity
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity
import com.wxiwei.office.macro.UpdateStatusListener

import app.viewer.BaseFileViewerActivity
import app.viewer.ListLoadTask

import e3.h_2

import f0.W_2
import f0.w_2

import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.EnumSet
import java.util.Objects

import kotlin.jvm.internal.Lambda


/**
 * tag and value are fixed together at construction, and each method assumes that value has the
 * type it casts to.
 */
open class FenviLinListener(val tag: Int, var value: Any?) : OnApplyWindowInsetsListener, View.OnClickListener, UpdateStatusListener, ServiceCallback, N_2,
    L3.b_2, ObjectConstructor<Any>, V1.b_2, H1_2, e3.b_2, M.b_2, f4.a_2, DialogInterface.OnClickListener {
    /**
     * A non-empty eventName is wrapped, with this, param and bundle, into an n6_2 and handed to
     * the executor from value's worker(), so the event is handled on that executor and not on the
     * calling thread.
     */
    override fun onEvent(eventName: String?, param: String?, bundle: Bundle?) {
        // TextUtils.isEmpty is true for null and "", so such events are never forwarded and are
        // only reported when service is non-null.
        if (TextUtils.isEmpty(eventName)) {
            val service = (value as y1_2).service
            if (service != null) {
                val logger = service.logger
                m0_2.checkCreated(logger)
                logger.r.log(
                    param,
                    "AppId not known when logging event"
                )
            }
            return
        } else {
            (value as y1_2).worker().execute(
                n6_2(
                    this,
                    eventName,
                    param,
                    bundle
                )
            )
        }
    }

    /**
     * The list is stored as given, with tag 26; apply copies it only when it is called.
     */
    constructor(list: List<*>): this(26, list)

    companion object {
        // @Volatile makes a write to instance visible to every thread that reads it afterwards.
        @Volatile
        var instance: FenviLinListener? = null

        // Wraps a CollectionItemInfo with tag 12; obtain's fifth argument, heading, is always
        // false here, so only selected comes from the caller.
        @JvmStatic
        fun ofCollectionItem(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            selected: Boolean
        ): FenviLinListener {
            return FenviLinListener(
                12,
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex,
                    rowSpan,
                    columnIndex, columnSpan, false, selected
                )
            )
        }
    }

    /**
     * For tag 14, value's inner value, itself cast to U2.b_2, is wrapped in a new U2.c_2 on each
     * call; every other tag returns the same value reference each time.
     */
    override fun supply(): Any? {
        if (tag == 14) {
            return U2.c_2((value as U2.b_2).value as U2.b_2)
        } else {
            return value
        }
        
    }

    override fun onState(state: StateValue) {
        (value as s5.a_2).accept(state)
    }

    /**
     * Work is done only when the insets differ from the stored ones, and Objects.equals also
     * handles the null stored before the first call. The insets are returned unconsumed whether or
     * not they changed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val coordinatorLayout = value as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            val top = insets.systemWindowInsetTop
            // A top inset of 24 turns the status-bar background on; a top inset of 0 turns it off.
            coordinatorLayout.drawStatusBarBackground = top > 0;
            // onDraw is skipped only when there is neither a status-bar background nor a
            // background drawable to paint.
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.drawStatusBarBackground && coordinatorLayout.getBackground() == null);
            if (!insets.isConsumed) {
                var i: Int = 0
                val childCount = coordinatorLayout.getChildCount()
                while (i < childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    if (child.getFitsSystemWindows()) {
                        val lp = child.getLayoutParams() as CoordinatorLayout.LayoutParams;
                        val behavior = lp.behavior;
                        if (behavior != null) {
                            if (insets.isConsumed) {
                                break;
                            }
                        }
                    }
                    ++i;
                }
            }
            // Layout is requested only after a real change, so repeated equal insets cause no
            // relayout.
            coordinatorLayout.requestLayout();
        }
        return insets
    }

    /**
     * Shows the controller's current page and page count in the top bar; a null officeController
     * makes the !! throw.
     */
    override fun changePage() {
        Log.d("OfficeViewerActivity", "changePage: ")
        var activity = value as OfficeViewerActivity
        (activity.getBinding() as ActivityOfficeViewerBinding).topBar.setPageIndicator(
            activity.officeController!!.currentPageNumber,
            activity.officeController!!.pagesCount
        );
    }

    override fun changeZoom() {
        Log.d("OfficeViewerActivity", "changeZoom: ")
    }

    /**
     * After layout completes, the viewer moves to readingOffice's saved page before exporting
     * content; a null readingOffice makes the !! throw.
     */
    override fun completeLayout() {
        Log.d("OfficeViewerActivity", "completeLayout: ")
        var activity = value as OfficeViewerActivity
        activity.gotoPage(activity.readingOffice!!.currentPage);
        activity.exportContentSync();
    }

    override fun run() {
        (value as W_2).run()
    }

    /**
     * Encodes obj into a fresh StringWriter with value's object encoders, value encoders, fallback
     * encoder and null-value flag. If an IOException is thrown, the text already written is still
     * returned.
     */
    fun toString(obj: Any?): String {
        val writer: StringWriter = StringWriter()
        try {
            val config = value as h4.d_2
            val encoder = h4.e_2(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
            encoder.add(obj)
            encoder.close()
            // encoder.jsonWriter is flushed before the writer is read, so any output it buffered reaches
            // the string.
            encoder.jsonWriter.flush()
        } catch (e: IOException) {
            // should never happen, because StringWriter is a memory writer
        }

        return writer.toString()
    }

    fun flushLogs() {
        (value as w_2).store.flush()
    }

    /**
     * Creates a new a2.j on every call from value's context, the fixed events name and
     * a2.j.SCHEMA_VERSION.
     */
    override fun get(): Any {
        return a2.j((value as B5.i_2).context as Context,
            "com.google.android.datatransport.events", Integer.valueOf(a2.j.SCHEMA_VERSION)
        );
        
    }

    /**
     * The input is not read; the result depends only on what value's list holds at the moment of
     * the call.
     */
    override fun apply(input: h_2?): Any {
        // value is copied into a new list, so c4_2.copyOf never gets value's own list.
        val newList = ArrayList<Any?>()
        newList.addAll(value as List<Any?>)
        return c4_2.copyOf(newList)
    }

    /**
     * Supplies an empty EnumSet for a Gson target type. For example, EnumSet<Color> gives
     * EnumSet.noneOf(Color::class.java). A raw EnumSet, or an element type that is not a Class
     * (such as a type variable), throws JsonIOException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = value as Type
        if  (type !is ParameterizedType) {
            throw  JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        val elementType = type.actualTypeArguments[0] ;
        if  (elementType !is Class<*>) {
            throw  JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        // The Class<Nothing> cast only satisfies noneOf's enum bound at compile time; if the class
        // is not an enum, noneOf throws ClassCastException at runtime.
        return (EnumSet.noneOf(elementType as Class<Nothing>));
    }

    /**
     * Both indexes are range-checked before use. For example, groupPosition 2 with only two
     * carousel items returns without launching anything.
     */
    fun onGroupItemClick(groupPosition: Int, childPosition: Int) {
        Log.d("HomeActivity", "onGroupFileItemClick: " + groupPosition + "/" + childPosition)
        if (groupPosition < 0 || groupPosition >= (value as HomeActivity).carouselItems.size || childPosition < 0 || childPosition >= (value as HomeActivity).carouselItems[groupPosition].files.size) return
        val readingFile: FileInfo = (value as HomeActivity).carouselItems[groupPosition].files[childPosition]
        (value as HomeActivity).storageLauncher.launch((value as HomeActivity).createViewerIntent(readingFile))
    }

    /**
     * Recursive descent over value's tokens. Each token's code is mapped through x.i_2.toOrdinal:
     * 0 gives a number, 1 a string, 2 a name, 6 a dictionary, 4 an array and 9 a literal. Any
     * other ordinal becomes a PdfLiteral whose type is the negated ordinal, and the nested loops
     * detect closing tokens by that type.
     */
    @Throws(IOException::class)
    fun parseObject(): PdfObject? {
        // Tokens with tokenCode 4 are skipped; running out of input before any other token returns
        // null.
        do {
            if (!(value as q_2).nextToken()) {
                return null
            }
        } while ((value as q_2).tokenCode == 4)
        val tokenType: Int = (value as q_2).tokenCode
        when (x.i_2.toOrdinal(tokenType)) {
            0 -> return PdfNumber((value as q_2).stringValue)
            1 -> {
                // The hex flag is copied so the string keeps the form it was read in.
                return PdfString((value as q_2).stringValue, null).apply { setHexWriting((value as q_2).isHexString) }
            }
            2 -> return PdfName((value as q_2).stringValue, false)
            6 -> {
                // Keys must be tokenCode 3 tokens; tokenCode 4 and the "def" token are skipped, 8 ends
                // the dictionary, and any other token throws.
                val dictionary: PdfDictionary = PdfDictionary()
                while (true) {
                    if(!(value as q_2).nextToken()) {
                        throw IOException(MessageLocalization.getComposedMessage("unexpected.end.of.file"));
                    }
                    if ((value as q_2).tokenCode == 4) {
                        continue
                    }
                    if ((value as q_2).tokenCode == 8) {
                        return dictionary
                    }
                    val key: PdfName
                    if ((value as q_2).tokenCode == 10 && "def" == (value as q_2).stringValue) {
                        continue
                    }
                    if ((value as q_2).tokenCode == 3) {
                        key = PdfName((value as q_2).stringValue, false)
                        // At end of input parseObject returns null, and the !! on the next line
                        // then throws NullPointerException instead of IOException.
                        val obj: PdfObject? = parseObject()
                        // A value token with ordinal 7 throws. One with ordinal 5 breaks out to
                        // the throw below, so a dictionary is returned only at tokenCode 8.
                        if (-obj!!.type() == 7) {
                            throw IOException(MessageLocalization.getComposedMessage("unexpected.gt.gt"));
                        }
                        if (-obj.type() == 5) {
                            break
                        }
                        dictionary.put(key, obj)
                    } else {
                        throw IOException(MessageLocalization.getComposedMessage("dictionary.key.1.is.not.a.name", (value as q_2).stringValue))
                    }
                }
                throw IOException(MessageLocalization.getComposedMessage("unexpected.close.bracket"));
            }
            4 -> {
                    val array = PdfArray()
                    // Items are read until one with -type() == 5; that closing item is not added to the
                    // array.
                    while (true) {
                        val obj: PdfObject? = parseObject()
                        // A token with ordinal 5 becomes PdfLiteral(-5), whose negated type is 5,
                        // and that ends the array.
                        val objectType: Int = -obj!!.type() 
                        if (objectType == 5) {
                            break
                        }
                        if (objectType == 7) {
                            throw IOException(MessageLocalization.getComposedMessage("unexpected.gt.gt"));
                        }
                        array.add(obj)
                    } 
                    return array;
            }
            9 -> {
                // Ordinal 9 gets the fixed type 200 rather than a negated ordinal, so it can never
                // match the 5 or 7 closing checks.
                return PdfLiteral(200, (value as q_2).stringValue)
            }
            else -> {
                return PdfLiteral(-x.i_2.toOrdinal(tokenType), (value as q_2).stringValue)
            }
        }
    }

    /**
     * Maps dp through x.i_2.toOrdinal into i0_2.LEVELS and picks one of value's logger fields.
     * Levels 2 and 3 check updateScreen first and then useFastSha1; for example, level 2 with
     * updateScreen false and useFastSha1 true picks logger.r.
     */
    fun logWithLevel(dp: Int, message: String, args: List<*>, updateScreen: Boolean, useFastSha1: Boolean) {
        val level =  i0_2.LEVELS[x.i_2.toOrdinal(dp)]
        val type: F1.l_2
        when(level) {
            1 -> type = (value as g0_2).logger.D
            2 -> if (updateScreen) type = (value as g0_2).logger.x else if(!useFastSha1)type = (value as g0_2).logger.y else type = (value as g0_2).logger.r
            3 -> if (updateScreen) type = (value as g0_2).logger.A else if(!useFastSha1)type = (value as g0_2).logger.B else type = (value as g0_2).logger.z
            4 -> type = (value as g0_2).logger.E
            else -> type = (value as g0_2).logger.C
        }
        // With one or two args, args[0] goes before the message; with three, the message comes
        // first. With zero or more than three args, for example four, only the message is logged
        // and the args are dropped.
        when(args.size) {
            1 -> type.log(args[0], message)
            2 -> type.log(args[0], message, args[1])
            3 -> type.log(message, args[0], args[1], args[2])
            else -> type.log(message)
        }
    }

    /**
     * Both -20 and 0 map to g.API, and any unlisted status, such as 10, maps to g.UNSET. The
     * result replaces any existing entry for purpose.
     */
    fun setConsentStatus(purpose: y0_2, status: Int) {
        val source = when(status) {
            -30 -> g.TCF
            -20 -> g.API
            -10 -> g.MANIFEST
            0 -> g.API
            30 -> g.INITIALIZATION
            else -> g.UNSET
        }

        (value as EnumMap<y0_2, g>).set(purpose, source)
    }

    fun putConsent(purpose: y0_2, consent: g) {
        (value as EnumMap<y0_2, g>).set(purpose, consent)
    }

    /**
     * Fetches the m0_2 instance for value as a Service, with both other arguments null, and
     * returns its logger only after m0_2.checkCreated has been called on it.
     */
    fun getLogger(): S_2 {
        var appConfig = m0_2.getInstance((value as Service), null, null)
        val logger = appConfig.logger
        m0_2.checkCreated(logger)
        return logger
    }

    /**
     * Any tag other than 1 treats value as a BaseFileViewerActivity and finishes it, whatever view
     * was clicked.
     */
    override fun onClick(view: View) {
        when (tag) {
            // Home's tag carousel: a tag row opens the tag's files.
            1 -> {
                val home = value as HomeActivity
                // A view tag that is not a FileTag, including null, makes the click do nothing.
                when (val item = view.tag) {
                    is FileTag -> home.folderLauncher.launch(
                        Intent(home, TagDetailActivity::class.java).putExtra("arg_tag_name", item.tag))
                }
            }
            else -> (value as BaseFileViewerActivity).finish()
        }
    }

    /**
     * which is not checked, so every dialog button wired to this listener starts the
     * "clearReading" ListLoadTask with argument 1.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (value as BaseFileViewerActivity).executeTask("clearReading", ListLoadTask(value as BaseFileViewerActivity, 1))
    }

    override fun toString(): String {
        when (tag) {
            20 -> {
                // Output is "1" followed by one code per y0_2 in declaration order, with
                // g.UNSET for purposes not in the map.
                val sb = StringBuilder("1")
                val consentStates: EnumMap<y0_2, g> =
                    value as EnumMap<y0_2, g>
                // Positions follow y0_2's declaration order, so reordering its constants changes
                // the encoded string.
                y0_2.values().forEach {
                    val state: g = consentStates[it] ?: g.UNSET
                    sb.append(state.code)
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Status updates are only logged, and nothing in the viewer changes.
     */
    override fun updateStatus() {
        Log.d("OfficeViewerActivity", "updateStatus: ")
    }

    override fun updateViewImage(integers: Array<Int?>) {
        Log.d("OfficeViewerActivity", "updateViewImage: ")
    }

    /**
     * The argument's entries are copied into a new EnumMap, so later changes to the argument do
     * not reach this instance.
     */
    constructor(map: EnumMap<y0_2, g>) : this(20, EnumMap<y0_2, g>(y0_2::class.java).apply { putAll(map) })

    /**
     * With only a tag, tag 9 gets a null value, tag 20 an empty EnumMap, and every other tag an
     * empty HashSet.
     */
    constructor(tag: Int) : this(tag, when (tag) {
        9 -> null
        20 -> EnumMap<y0_2, g>(y0_2::class.java)
        else -> HashSet<Any?>()
    } )

    /**
     * The authority goes in already encoded; the "o" segment and path are added only when
     * N2.a_2.normalizeSlashes gives a path that is neither empty nor "/".
     */
    constructor(uri: Uri) : this(2, with(C4.a_2.BASE_URI.buildUpon().appendPath("b").appendEncodedPath(uri.authority)) { 
        // Uri.Builder.appendPath encodes its argument, so any '/' left in path becomes %2F and the
        // whole path forms a single segment after "o".
        val path: String = N2.a_2.normalizeSlashes(uri.path)
        (if (path.length > 0 && "/" != path) appendPath("o").appendPath(path) else this).build()

    })

    /**
     * function must also be a Lambda, or the cast throws.
     */
    constructor(function: Function1<*, *>) : this(17, function as Lambda<*>)

}

// CoordinatorLayout keeps the last insets and the status-bar flag in private fields; the insets
// role above reads and writes them through these.
private var CoordinatorLayout.lastInsets: WindowInsetsCompat?
    get() = coordinatorField("mLastInsets").get(this) as WindowInsetsCompat?
    set(insets) = coordinatorField("mLastInsets").set(this, insets)

/**
 * The flag field is primitive, so it is read and written with getBoolean and setBoolean.
 */
private var CoordinatorLayout.drawStatusBarBackground: Boolean
    get() = coordinatorField("mDrawStatusBarBackground").getBoolean(this)
    set(draw) = coordinatorField("mDrawStatusBarBackground").setBoolean(this, draw)

/**
 * Looks up the field and makes it accessible on every call; getDeclaredField throws
 * NoSuchFieldException if CoordinatorLayout has no field with that name.
 */
private fun coordinatorField(name: String) =
    CoordinatorLayout::class.java.getDeclaredField(name).apply { isAccessible = true }
