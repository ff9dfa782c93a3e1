/*
 * Gives one object many callback and adapter roles: `kind` picks the branch where a method serves
 * more than one kind, and `delegate` holds the single object each role forwards to. Each method
 * casts `delegate` to the type it needs, so an instance only works for the methods whose delegate
 * type it was built with, and any other call fails at the cast. The roles cover content-info and
 * WebView-provider forwarding, analytics and network-response relays, office-viewer gesture
 * handling, asset and resource loader building, binder calls that complete a task, and menu-close
 * and activity-result callbacks. The companion builds Sugar tables by reflection over entity
 * fields, creates the WorkManager tables from fixed SQL, and checks an open database against that
 * same schema. runSugarUpgrade and nextJobSchedulerId run SQL on a database reached through the
 * delegate.
 */
package app.db

import androidx.sqlite.db.SupportSQLiteDatabase

import androidx.room.RoomOpenHelper.ValidationResult as SchemaValidationResult
import common.TaskSource
import common.ParcelableHolder

import app.office.ApplicationTextSource

import service.ServiceCallback

import com.google.gson.internal.ObjectConstructor

import webview.WebViewFactory

import contentinfo.ContentInfoAccess
import contentinfo.ContentInfoHolder

import content.ContentSource

import tasks.ResultHolder
import tasks.ValueProvider

import com.orm.util.NamingHelper
import com.orm.util.QueryBuilder
import com.orm.util.ReflectionUtil

import binder.BinderHolder
import binder.BinderProxy

import requests.CallbackHolder
import requests.ParcelableData
import requests.RequestHolder
import requests.ResponseCallbackAdapter
import requests.ResponseStub

import parcel.BinderStub
import parcel.ParcelWriter

import com.google.android.gms.tasks.TaskCompletionSource

import com.orm.dsl.Column as ColumnAnnotation
import com.orm.dsl.MultiUnique as UniqueConstraint
import com.orm.dsl.NotNull as NotNullAnnotation
import com.orm.dsl.Unique as UniqueAnnotation

import androidx.work.impl.model.Preference

import androidx.room.util.TableInfo.Column as ColumnInfo
import androidx.room.util.TableInfo.ForeignKey as ForeignKeyInfo
import androidx.room.util.TableInfo.Index as IndexInfo
import androidx.room.util.TableInfo

import options.MapBuilder

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import fragment.FragmentManager
import fragment.PendingLaunch

import window.PanelState
import window.WindowDelegate

import ads.AdTestConfig

import loader.AssetLoaderFactory
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ResourceLoader

import app.calendar.AnalyticsClient
import app.calendar.BundleListener
import measurement.NetworkCallback
import app.calendar.ResponseHandler

import android.content.ClipData
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.work.impl.WorkDatabase

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher

import com.google.ads.mediation.admob.AdMobAdapter
import com.rendanex.zalrorio.BaseApp
import com.rendanex.zalrorio.databinding.ActivityOfficeViewerBinding
import com.rendanex.zalrorio.databinding.ActivitySearchFileBinding
import com.rendanex.zalrorio.model.FenviLin
import com.rendanex.zalrorio.model.FileSearch
import com.rendanex.zalrorio.ui.fenvilin.FenviLinActivity
import com.rendanex.zalrorio.ui.home.HomeActivity
import com.rendanex.zalrorio.ui.search.SearchFileActivity
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity
import com.github.barteksc.pdfviewer.source.DocumentSource
import com.github.barteksc.pdfviewer.source.FileSource
import com.itextpdf.text.pdf.PdfReader
import com.wxiwei.office.macro.TouchEventListener

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReference

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

// One class serving several roles; `kind` selects the role and decides how `delegate` is read.
class DbHelper(
    val kind: Int,
    private var delegate: Any?,
) : TouchEventListener,
    ServiceCallback,
    ObjectConstructor<Any>,
    WebViewFactory,
    ContentInfoAccess,
    ContentSource,
    ValueProvider,
    ContentInfoHolder,
    BundleListener,
    NetworkCallback,
    ActivityResultCallback<Any?>,
    MenuPresenter.Callback,
    LoaderFactory,
    AssetLoaderFactory,
    DocumentSource,
    View.OnClickListener {

    // Kind 9: the PDF file that createDocument opens.
    var data: File? = null

    /**
     * The Boolean only selects this overload and is not kept; the instance starts with a null
     * delegate, so it suits only methods that never read the delegate, such as createDocument once
     * data is set.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Fixes kind at 7 and keeps the ParcelableData as delegate, which the non-6 branch of execute
     * writes into its outgoing parcel; the CallbackHolder argument only selects this overload.
     */
    constructor(callbackHolder: CallbackHolder, data: ParcelableData) : this(7, data)

    /**
     * Kind 27 gets an empty HashMap as delegate. Every other kind gets a new AdTestConfig seeded
     * with one test device id, which saveAdMobExtras later reads and may remove.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            27 -> {
                delegate = HashMap<Any?, Any?>()
            }
            else -> {
                val config = AdTestConfig()
                delegate = config
                // This literal must stay identical to the one removed in saveAdMobExtras, or that
                // removal finds nothing to remove.
                config.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }
        }
    }

    /**
     * The builder's map is copied into a new HashMap before being wrapped read-only, so later
     * changes to builder.map do not reach this instance, and any write through the wrapper throws
     * UnsupportedOperationException.
     */
    constructor(builder: MapBuilder) : this(22, Collections.unmodifiableMap(HashMap<Any?, Any?>(builder.map)))

    /**
     * Kind 11 wraps a platform ContentInfo, which getClip, getFlags, getSource, getWrapped and
     * toString all read.
     */
    constructor(info: ContentInfo) : this(11, info)

    /**
     * Only a null or empty origin is accepted. The bundle is then logged to the AnalyticsClient
     * delegate with origin "auto", name "_err" and the current wall-clock time in milliseconds,
     * and any other origin throws before anything is logged.
     */
    override fun onEvent(origin: String?, name: String?, bundle: Bundle?) {
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        (this.delegate as AnalyticsClient).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    override fun getClip(): ClipData {
        return (delegate as ContentInfo).clip
    }

    /**
     * Replaces whatever the shared AtomicReference held, so every holder of the same reference
     * sees the latest holder, and a null argument clears it.
     */
    override fun accept(holder: ResultHolder?) {
        (delegate as AtomicReference<Any?>).set(holder)
    }

    /**
     * Stores the bundle in the config's network extras under the adapter class name, so a second
     * call replaces the first bundle rather than merging with it.
     */
    fun saveAdMobExtras(bundle: Bundle) {
        val config = this.delegate as AdTestConfig
        val name = AdMobAdapter::class.java.name
        config.networkExtras.putBundle(name, bundle)
        // A true "_emulatorLiveAds" flag drops the test device id seeded in the constructor. A
        // missing flag reads as false, so the id stays.
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && bundle.getBoolean("_emulatorLiveAds")) {
            config.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * All five response values go to the ResponseHandler delegate unchanged, including a null
     * error, body or headers.
     */
    override fun onResponse(url: String?, responseCode: Int, error: IOException?, body: ByteArray?, headers: MutableMap<String?, MutableList<String?>?>?) {
        (this.delegate as ResponseHandler).handleResponse(url, responseCode, error, body, headers)
    }

    /**
     * The delegate must be the raw provider factory; getStatics and createWebView read the same
     * object.
     */
    override fun getSupportedFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun getFlags(): Int {
        return (delegate as ContentInfo).flags
    }

    /**
     * The factory hands back an untyped statics object, and the boundary reflection helper turns
     * it into the typed interface that callers of this method use.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface::class.java, (this.delegate as WebViewProviderFactoryBoundaryInterface).statics) as StaticsBoundaryInterface
    }

    /**
     * Returns the very ContentInfo passed to the constructor, not a new wrapper.
     */
    override fun getWrapped(): ContentInfo {
        return delegate as ContentInfo
    }

    /**
     * Calls the delegate Constructor with no arguments, so it only works for a constructor that
     * takes none, and each reflection failure is rethrown in its own way.
     */
    override fun construct(): Any {
        val constructor = delegate as Constructor<*>
        return try {
            constructor.newInstance() as Any
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            // Passes the exception thrown inside the constructor body as the cause, rather than
            // the reflection wrapper, so the real failure shows in the stack trace.
            throw RuntimeException(
                "Failed to invoke $constructor with no args",
                e.targetException
            )
        } catch (e: IllegalAccessException) {
            // An access failure is raised as an AssertionError, which handlers catching only
            // Exception do not catch.
            throw AssertionError(e)
        }
    }

    override fun getSource(): Int {
        return (delegate as ContentInfo).source
    }

    /**
     * The factory delegate builds a raw provider for the given WebView, and the boundary helper
     * then casts it to the typed provider interface.
     */
    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (this.delegate as WebViewProviderFactoryBoundaryInterface).createWebView(
                webView
            )
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * Forwards to the nested ValueProvider. A null delegate throws IllegalStateException with no
     * message instead of returning null, and a delegate of another type fails at the cast.
     */
    override fun get(): Any? {
        val valueSource = this.delegate as ValueProvider?
        if (valueSource != null) {
            return valueSource.get()
        }
        throw IllegalStateException()
    }

    /**
     * Results are paired with requests by queue order: the oldest pending launch in the
     * FragmentManager is taken, so results must arrive in the order the launches were queued.
     */
    override fun onActivityResult(result: Any?) {
        val senderResult = result as ActivityResult
        val fragmentManager = delegate as FragmentManager
        // pollFirst removes the request before the fragment lookup, so a result whose fragment is
        // gone is logged and dropped, not kept for a retry.
        val request = fragmentManager.pendingIntentRequests.pollFirst() as PendingLaunch?
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = request.who
        // The request carries the fragment's who key rather than the fragment itself, and a key no
        // longer in the store only logs a warning.
        val fragment = fragmentManager.fragmentStore.findFragmentByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        // Passes along the request code saved at launch time with the result code and intent from
        // this result.
        fragment.onActivityResult(request.requestCode, senderResult.resultCode, senderResult.data)
    }

    /**
     * Handles gesture callbacks from the office viewer, which is the delegate. `type` selects the
     * gesture, and the viewer's pageMode, touchPoint and isBackupPending fields carry state from
     * one call to the next. Returning true consumes the event. When e1 is null, pointerCount logs
     * as null and only the type 8 branch can act, because every other branch needs e1.
     */
    override fun onEventMethod(view: View?, e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float, type: Byte): Boolean {
        val pointerCount: Int?
        if(e1 != null){
            pointerCount = e1.pointerCount
        }else{
            pointerCount = null
        }
        val officeViewer = delegate as OfficeViewerActivity
        val pageMode = officeViewer.pageMode
        Log.d("OfficeViewerActivity", "onEventMethod: "+type+"/"+pointerCount+"/ "+pageMode)
        // Type 8 toggles the top bar and the floating button together and consumes the event
        // whatever e1 holds.
        if (type.toInt() == 8) {
            val binding = officeViewer.binding as ActivityOfficeViewerBinding
            val fab = (officeViewer.binding as ActivityOfficeViewerBinding).fab
            officeViewer.toggleViewsVisibility(
                binding.topBar,
                fab
            )
            return true
        }
        // Type 5 runs only while pageMode is 0 or 1. pageMode is set from the previous event's
        // pointer count further down, so right after a two-finger event a press falls through to
        // the code below.
        if (type.toInt() == 5 && e1 != null && officeViewer.pageMode <= 1) {
            val pageLayout = (officeViewer.binding as ActivityOfficeViewerBinding).layout
            pageLayout.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            val app = officeViewer.officeController!!
            // Application type 2 shows the selected text at once, and an empty string when nothing
            // is selected.
            if (app.applicationType.toInt() == 2) {
                val textSearch: ApplicationTextSource = officeViewer.officeController!!
                val search = textSearch.getSelectedText()
                officeViewer.showContentDialog(if (search.isNullOrEmpty()) "" else search)
            }
            val currentApp = officeViewer.officeController!!
            // For application type 0 the press point becomes the anchor and isBackupPending is
            // set; later type 0 events extend the selection from this anchor, and the text is
            // shown on release.
            if (currentApp.applicationType.toInt() == 0) {
                officeViewer.touchPoint.x = e1.x
                officeViewer.touchPoint.y = e1.y
                officeViewer.isBackupPending = true
            }
            return true
        }
        if (null != e1) {
            // Each event that has e1 records its pointer count here, after the type 5 check, so
            // that check on the next call sees the finger count of the event before it.
            officeViewer.pageMode = e1.pointerCount
        }
        if (null != e1 && type.toInt() == 0) {
            // On lift or cancel, pageMode and the anchor reset to 0, a pending non-empty selection
            // is shown, and the action is sent with four zeros. isBackupPending is cleared only
            // after the dialog check, which still needs it.
            if (e1.action == MotionEvent.ACTION_UP || e1.action == MotionEvent.ACTION_CANCEL) {
                officeViewer.pageMode = 0
                officeViewer.touchPoint.x = 0f
                officeViewer.touchPoint.y = 0f
                if (officeViewer.isBackupPending) {
                    val textSearch: ApplicationTextSource = officeViewer.officeController!!
                    val search = textSearch.getSelectedText()
                    if (!search.isNullOrEmpty()) {
                        officeViewer.showContentDialog(search)
                    }
                }
                val app = officeViewer.officeController!!
                app.mainControl.appControl.actionEvent(805306378, floatArrayOf(0f, 0f, 0f, 0f))
                officeViewer.isBackupPending = false
            }
            // Pending after a non-lift event: an anchor of (0, 0) means none is stored, so this
            // event's point becomes the anchor and nothing is sent. For example, an anchor at
            // (120, 300) and a move to (180, 340) sends [120, 300, 180, 340].
            if (officeViewer.isBackupPending) {
                if (officeViewer.touchPoint.x == 0f && officeViewer.touchPoint.y == 0f) {
                    officeViewer.touchPoint.x = e1.x
                    officeViewer.touchPoint.y = e1.y
                    return false
                }
                val app = officeViewer.officeController!!
                // Sends the anchor and the current point as one four-float array to the same
                // action code the lift branch uses with zeros.
                app.mainControl.appControl.actionEvent(805306378, floatArrayOf(officeViewer.touchPoint.x, officeViewer.touchPoint.y
                    , e1.x
                    , e1.y))
            }
        }
        // Every event that neither the type 8 branch nor the type 5 branch took ends here
        // unconsumed, including every type 0 event.
        return false
    }

    /**
     * The AssetLoaderFactory role: build passes this object to ResourceLoader for kind 28, and
     * this method makes a file-descriptor fetcher for one asset path of the given AssetManager.
     */
    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<*> {
        return FileDescriptorAssetPathFetcher(manager, path)
    }

    /**
     * Kind 28 needs an AssetManager delegate and ignores the registry. Any other kind needs a
     * Resources delegate and asks the registry for a Uri to AssetFileDescriptor loader to wrap.
     */
    override fun build(registry: LoaderRegistry): Loader {
        when (kind) {
            28 -> {
                val assetManager = delegate as AssetManager
                return ResourceLoader(0, assetManager, this)
            }
            else -> {
                val loader = registry.build(Uri::class.java, AssetFileDescriptor::class.java)
                val resources = delegate as Resources
                return ResourceLoader(resources, loader)
            }
        }
    }

    /**
     * Reads the asset sugar_upgrades/<version> through the app held as delegate, strips comments,
     * splits the text into statements and runs them in order on db. A missing or unreadable script
     * is only logged, and "Script executed" is logged either way. An SQL error from execSQL is not
     * caught here and reaches the caller, after the earlier statements have already run.
     */
    fun runSugarUpgrade(db: SQLiteDatabase, version: String) {
        try {
            val assetManager = (delegate as BaseApp).getAssets()
            val fileStream = assetManager.open("sugar_upgrades/$version")
            val reader = BufferedReader(InputStreamReader(fileStream))
            val output = StringBuilder()
            // use closes the reader, and the asset stream under it, even when reading throws.
            reader.use {
                var line: String?
                while ((reader.readLine().also { line = it }) != null) {
                    // Adds back the newline that readLine strips, so a "--" comment is cut off at
                    // the end of its line by the pattern below.
                    output.append(line).append('\n')
                }
            }
            val sqlWithComments = output.toString()
            // Replaces block comments, line comments starting with "--", and newline characters
            // with a space before splitting on ";", so the lines of a statement stay apart. Each
            // line keeps its newline, so a "--" comment ends with its line.
            val pattern = "(\\/\\*([\\s\\S]*?)\\*\\/)|(--(.)*)|(\n)"
            // Example: "CREATE TABLE A (X INT); -- note\nINSERT INTO A VALUES (1);\n" becomes
            // "CREATE TABLE A (X INT);" followed by three spaces, then "INSERT INTO A VALUES (1);"
            // and one space. Splitting that on ";" gives two statements and a final single-space
            // piece.
            val sql = sqlWithComments.replace(pattern.toRegex(), " ")
            // Trailing empty pieces are dropped, so a script that ends in ";" does not produce a
            // final empty statement. Blank pieces in the middle are skipped by the check below.
            val sqlArray =
                sql.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // Statements are cut at every ";", so a script must not use ";" inside a string
            // literal.
            for (q in sqlArray) {
                android.util.Log.i("Sugar script", q)
                // The piece after the final ";" is usually one space left by the last newline. It
                // is not empty, so dropLastWhile keeps it, and this blank check is what skips it.
                if (!q.isBlank()) {
                    db.execSQL(q)
                }
            }
        } catch (e: IOException) {
            android.util.Log.e("Sugar", e.message.toString())
        }

        android.util.Log.i("Sugar", "Script executed")
    }

    /**
     * Hands out job scheduler ids in sequence from a counter kept in the WorkDatabase Preference
     * table under PREF_KEY: it returns the stored value and saves the next one. The class-wide
     * lock orders callers in this process, and the transaction makes the read and the write commit
     * together. A value outside 0..max is returned as 0 and the counter restarts at 1. For
     * example, stored 7 with max 10 returns 7 and stores 8, while stored 11 with max 10 returns 0
     * and stores 1.
     */
    fun nextJobSchedulerId(max: Int): Int {
        var result: Int
        synchronized(DbHelper::class.java) {
            val database = delegate as WorkDatabase
            database.beginTransaction()
            try {
                val id = database.preferenceDao().getLongValue(PREF_KEY)
                // A missing key reads as 0, so the first call ever returns 0 and stores 1.
                result = id?.toInt() ?: 0
                // At Int.MAX_VALUE the next id wraps to 0 instead of overflowing to a negative
                // number.
                val nextId = if (result == Int.MAX_VALUE) 0 else result + 1
                database.preferenceDao().insertPreference(Preference(PREF_KEY, nextId.toLong()))
                database.setTransactionSuccessful()
            } finally {
                // endTransaction commits only if setTransactionSuccessful ran. If a DAO call
                // throws, nothing is written, and the exception passes out through the lock.
                database.endTransaction()
            }
            // This check runs after the commit, so the reset write is its own statement outside
            // the transaction, though still inside the lock.
            if (result < 0 || result > max) {
                result = 0
                (delegate as WorkDatabase).preferenceDao().insertPreference(Preference(
                    PREF_KEY,
                    (result + 1).toLong()))
            }
        }
        return result
    }

    // Kind 1: a category click on Home opens the file list of the clicked category's type.
    override fun onClick(view: View) {
        val activity = delegate as HomeActivity
        // The clicked view's tag must be a FenviLin, and its type travels as the "arg_file_type"
        // extra. The intent is sent through the activity's permissionLauncher, not through
        // startActivity.
        activity.permissionLauncher.launch(Intent(activity, FenviLinActivity::class.java).putExtra("arg_file_type", (view.tag as FenviLin).type))
    }

    /**
     * data must be set before this is called, or the !! throws NullPointerException. The password
     * goes to FileSource unchanged, and may be null.
     */
    override fun createDocument(password: String?): PdfReader = FileSource(data!!).createDocument(password)

    /**
     * Hides the keyboard for the search field before opening the viewer. index must fall within
     * activity.results, or the lookup throws.
     */
    fun openFileSearchResult(index: Int) {
        val activity = delegate as SearchFileActivity
        activity.hideKeyboard((activity.getBinding() as ActivitySearchFileBinding).searchInput)
        val fileInfo = activity.results[index] as FileSearch
        activity.startActivity(activity.createViewerIntent(fileInfo.info))
    }

    /**
     * Kind 6 makes a one-way binder call with code 1 that carries an optional parcelable, and
     * completes the task with null as soon as the call is sent. Every other kind sends call 2 with
     * a ResponseCallbackAdapter wrapped around the task and does not complete the task here.
     */
    override fun execute(client: Any?, task: Any?) {
        when (kind) {
            6 -> {
                val serviceHolder: TaskSource = client as BinderHolder
                val taskCompletionSource = task as TaskCompletionSource<Any?>
                val binder: BinderStub = serviceHolder.getService() as BinderProxy
                val parcel = Parcel.obtain()
                // The interface token must come first, because the receiving stub checks it before
                // it reads any argument.
                parcel.writeInterfaceToken(binder.descriptor)
                val holder = delegate as ParcelableHolder?
                if (holder == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    holder.writeToParcel(parcel, 0)
                }
                try {
                    // Flag 1 is FLAG_ONEWAY, so transact returns without waiting for a reply and
                    // needs no reply parcel. finally recycles the parcel even if transact throws,
                    // and in that case setResult is never reached.
                    binder.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                taskCompletionSource.setResult(null)
            }
            else -> {
                val serviceHolder: TaskSource = client as RequestHolder
                val taskCompletionSource = task as TaskCompletionSource<Any?>
                val callback = ResponseCallbackAdapter(taskCompletionSource)
                val binder: BinderStub = serviceHolder.getService() as ResponseStub
                val data = delegate as ParcelableData
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(binder.descriptor)
                // The receiver reads the parcel in sequence, so this order must stay: token,
                // callback binder, presence marker 1, the data, and a trailing null binder.
                ParcelWriter.writeStrongInterface(parcel, callback)
                parcel.writeInt(1)
                data.writeToParcel(parcel, 0)
                parcel.writeStrongBinder(null)
                binder.transactOneway(parcel, 2)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 11 prints the wrapped ContentInfo inside "ContentInfoCompat{...}"; every
            // other kind uses the default Object text.
            11 -> "ContentInfoCompat{" + delegate as ContentInfo + "}"
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Builds one CREATE TABLE IF NOT EXISTS statement for the entity class. It starts with an
         * autoincrement ID column, adds one column for each field except one whose SQL name is
         * "Id" in any letter case, then adds an optional multi-column UNIQUE clause. An
         * SQLException is printed and not rethrown, so the caller cannot tell that the create
         * failed.
         */
        @JvmStatic
        fun createTable(clazz: Class<*>, database: SQLiteDatabase) {
            Log.i("Sugar", "Create table if not exists")
            val fields = ReflectionUtil.getTableFields(clazz) as List<Field>
            val tableName = NamingHelper.toSQLName(clazz)
            val sb = StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName)
                .append(" ( ID INTEGER PRIMARY KEY AUTOINCREMENT ")
            for (field in fields) {
                val columnName = NamingHelper.toSQLName(field)
                val columnType = QueryBuilder.getColumnType(field.getType())
                // The "Id" field is skipped because the ID primary key already added above covers
                // it, and a second column with that name would clash.
                if (!columnName.equals("Id", ignoreCase = true)) {
                    if (field.isAnnotationPresent(ColumnAnnotation::class.java)) {
                        val columnAnnotation = field.getAnnotation(ColumnAnnotation::class.java)
                        // With @Column, the annotation's name replaces the name NamingHelper
                        // derived, and its notNull and unique flags are used instead of the
                        // separate annotations.
                        val name = columnAnnotation!!.name
                        sb.append(", ")
                        sb.append(name)
                        sb.append(" ")
                        sb.append(columnType)
                        if (columnAnnotation.notNull) {
                            // If the type string ends in " NULL", those last five characters are
                            // cut from the builder, which works because the type was the last
                            // thing appended. The " NOT NULL" added next then gives "X NOT NULL"
                            // rather than "X NULL NOT NULL".
                            if (columnType.endsWith(" NULL")) {
                                val length = sb.length - 5
                                sb.delete(length, sb.length)
                            }
                            sb.append(" NOT NULL")
                        }
                        if (columnAnnotation.unique) {
                            sb.append(" UNIQUE")
                        }
                    } else {
                        sb.append(", ")
                        sb.append(columnName)
                        sb.append(" ")
                        sb.append(columnType)
                        if (field.isAnnotationPresent(NotNullAnnotation::class.java)) {
                            // Same five-character trim as in the @Column branch, here driven by
                            // the separate NotNull annotation.
                            if (columnType.endsWith(" NULL")) {
                                val length = sb.length - 5
                                sb.delete(length, sb.length)
                            }
                            sb.append(" NOT NULL")
                        }
                        if (field.isAnnotationPresent(UniqueAnnotation::class.java)) {
                            sb.append(" UNIQUE")
                        }
                    }
                }
            }
            // The class annotation holds a comma-separated list of field names, each passed
            // through NamingHelper.toSQLNameDefault. For example, "a,b" yields ", UNIQUE(<a>,<b>)
            // ON CONFLICT REPLACE", so an insert that clashes on that pair replaces the old row.
            if (clazz.isAnnotationPresent(UniqueConstraint::class.java)) {
                val value =
                    (clazz.getAnnotation(UniqueConstraint::class.java) as UniqueConstraint).value
                sb.append(", UNIQUE(")
                val split = value.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in split.indices) {
                    sb.append(NamingHelper.toSQLNameDefault(split[i]))
                    if (i < split.size - 1) {
                        sb.append(",")
                    }
                }
                sb.append(") ON CONFLICT REPLACE")
            }
            sb.append(" ) ")
            Log.i("Sugar", "Creating table $tableName")
            try {
                val sql = sb.toString()
                if (!sql.isEmpty()) {
                    database.execSQL(sql)
                }
            } catch (e: SQLException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun createWorkTables(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, " +
                    "`prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`)," +
                    " FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON " +
                    "DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON " +
                    "UPDATE CASCADE ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON " +
                    "`Dependency` (`work_spec_id`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON " +
                    "`Dependency` (`prerequisite_id`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state`" +
                    " INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, " +
                    "`input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` " +
                    "BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, " +
                    "`interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, " +
                    "`run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, " +
                    "`backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT " +
                    "NULL, `minimum_retention_duration` INTEGER NOT NULL, " +
                    "`schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL,"+
                    " `out_of_quota_policy` INTEGER NOT NULL, `required_network_type`" +
                    " INTEGER, `requires_charging` INTEGER NOT NULL," +
                    " `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER " +
                    "NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, " +
                    "`trigger_content_update_delay` INTEGER NOT NULL, " +
                    "`trigger_max_content_delay` INTEGER NOT NULL, " +
                    "`content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON " +
                    "`WorkSpec` (`schedule_requested_at`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON " +
                    "`WorkSpec` (`period_start_time`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, " +
                    "`work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), " +
                    "FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE" +
                    " ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id`" +
                    " ON `WorkTag` (`work_spec_id`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT" +
                    " NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`)," +
                    " FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE" +
                    " ON DELETE CASCADE )")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL," +
                    " `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`)," +
                    " FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE" +
                    " ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON " +
                    "`WorkName` (`work_spec_id`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id`" +
                    " TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`)," +
                    " FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE" +
                    " ON DELETE CASCADE )")
            db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL," +
                    " `long_value` INTEGER, PRIMARY KEY(`key`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY" +
                    " KEY,identity_hash TEXT)")
            // INSERT OR REPLACE keeps one row with id 42 and overwrites any earlier hash.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)" +
                    " VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
        }

        @JvmStatic
        fun verifyWorkSchema(db: SupportSQLiteDatabase): SchemaValidationResult {
            val columnsDependency : MutableMap<String?, ColumnInfo?> = HashMap(2)
            // Through the local ColumnInfo helper, the first argument is the column's position in
            // the primary key (1 and 2 make the composite key, 0 means not in it) and the last is
            // notNull.
            columnsDependency.put("work_spec_id", ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true))
            columnsDependency.put("prerequisite_id", ColumnInfo(2, 1, "prerequisite_id", "TEXT",
                null, true))
            val foreignKeysDependency : MutableSet<ForeignKeyInfo?> = HashSet<ForeignKeyInfo?>(2)
            // Foreign keys are compared as a set, so their order does not matter. Both cascade
            // updates and deletes to WorkSpec.id, as the CREATE statement declares.
            foreignKeysDependency.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList<String?>("work_spec_id"), Arrays.asList<String?>("id")))
            foreignKeysDependency.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList<String?>("prerequisite_id"), Arrays.asList<String?>("id")))
            val indicesDependency : MutableSet<IndexInfo?> = HashSet<IndexInfo?>(2)
            indicesDependency.add(IndexInfo(Arrays.asList<String?>("work_spec_id"),
                "index_Dependency_work_spec_id", false))
            indicesDependency.add(IndexInfo(Arrays.asList<String?>("prerequisite_id"),
                "index_Dependency_prerequisite_id", false))
            val infoDependency = TableInfo("Dependency", columnsDependency,
                foreignKeysDependency, indicesDependency)
            val existingDependency = TableInfo.read(db, "Dependency")
            // A missing table reads back with no columns, so it fails this check just as a changed
            // one does.
            if (!infoDependency.equals(existingDependency)) {
                return SchemaValidationResult(false, ("Dependency(androidx.work.impl.model" +
                    ".Dependency).\n Expected:\n" + infoDependency + "\n Found:\n" +
                    existingDependency))
            }
            // WorkSpec expects 25 columns, with id alone as the primary key.
            // input_merger_class_name, required_network_type and content_uri_triggers are the only
            // nullable ones, matching the CREATE statement.
            val columnsWorkSpec : MutableMap<String?, ColumnInfo?> = HashMap(25)
            columnsWorkSpec.put("id",
                ColumnInfo(1, 1, "id", "TEXT", null, true))
            columnsWorkSpec.put("state", ColumnInfo(0, 1, "state", "INTEGER",
                null, true))
            columnsWorkSpec.put("worker_class_name", ColumnInfo(0, 1, "worker_class_name", "TEXT",
                null, true))
            columnsWorkSpec.put("input_merger_class_name", ColumnInfo(0, 1, "input_merger_class_name",
                "TEXT", null, false))
            columnsWorkSpec.put("input",
                ColumnInfo(0, 1, "input", "BLOB", null, true))
            columnsWorkSpec.put("output",
                ColumnInfo(0, 1, "output", "BLOB", null, true))
            columnsWorkSpec.put("initial_delay", ColumnInfo(0, 1, "initial_delay", "INTEGER",
                null, true))
            columnsWorkSpec.put("interval_duration", ColumnInfo(0, 1, "interval_duration",
                "INTEGER", null, true))
            columnsWorkSpec.put("flex_duration", ColumnInfo(0, 1, "flex_duration", "INTEGER",
                null, true))
            columnsWorkSpec.put("run_attempt_count", ColumnInfo(0, 1, "run_attempt_count",
                "INTEGER", null, true))
            columnsWorkSpec.put("backoff_policy", ColumnInfo(0, 1, "backoff_policy", "INTEGER",
                null, true))
            columnsWorkSpec.put("backoff_delay_duration", ColumnInfo(0, 1, "backoff_delay_duration",
                "INTEGER", null, true))
            columnsWorkSpec.put("period_start_time", ColumnInfo(0, 1, "period_start_time",
                "INTEGER", null, true))
            columnsWorkSpec.put("minimum_retention_duration", ColumnInfo(0, 1, "minimum_retention_duration",
                "INTEGER", null, true))
            columnsWorkSpec.put("schedule_requested_at", ColumnInfo(0, 1, "schedule_requested_at",
                "INTEGER", null, true))
            columnsWorkSpec.put("run_in_foreground", ColumnInfo(0, 1, "run_in_foreground",
                "INTEGER", null, true))
            columnsWorkSpec.put("out_of_quota_policy", ColumnInfo(0, 1, "out_of_quota_policy",
                "INTEGER", null, true))
            columnsWorkSpec.put("required_network_type", ColumnInfo(0, 1, "required_network_type",
                "INTEGER", null, false))
            columnsWorkSpec.put("requires_charging", ColumnInfo(0, 1, "requires_charging",
                "INTEGER", null, true))
            columnsWorkSpec.put("requires_device_idle", ColumnInfo(0, 1, "requires_device_idle",
                "INTEGER", null, true))
            columnsWorkSpec.put("requires_battery_not_low", ColumnInfo(0, 1, "requires_battery_not_low",
                "INTEGER", null, true))
            columnsWorkSpec.put("requires_storage_not_low", ColumnInfo(0, 1, "requires_storage_not_low",
                "INTEGER", null, true))
            columnsWorkSpec.put("trigger_content_update_delay",
                ColumnInfo(0, 1, "trigger_content_update_delay", "INTEGER", null,
                    true))
            columnsWorkSpec.put("trigger_max_content_delay", ColumnInfo(0, 1, "trigger_max_content_delay",
                "INTEGER", null, true))
            columnsWorkSpec.put("content_uri_triggers", ColumnInfo(0, 1, "content_uri_triggers", "BLOB",
                null, false))
            // WorkSpec references no other table, so its foreign-key set is empty, and both of its
            // indices are non-unique.
            val foreignKeysWorkSpec : MutableSet<ForeignKeyInfo?>  = HashSet<ForeignKeyInfo?>(0)
            val indicesWorkSpec : MutableSet<IndexInfo?> = HashSet<IndexInfo?>(2)
            indicesWorkSpec.add(IndexInfo(Arrays.asList<String?>("schedule_requested_at"),
                "index_WorkSpec_schedule_requested_at", false))
            indicesWorkSpec.add(IndexInfo(Arrays.asList<String?>("period_start_time"),
                "index_WorkSpec_period_start_time", false))
            val infoWorkSpec = TableInfo("WorkSpec", columnsWorkSpec,
                foreignKeysWorkSpec, indicesWorkSpec)
            val existingWorkSpec = TableInfo.read(db, "WorkSpec")
            if (!infoWorkSpec.equals(existingWorkSpec)) {
                return SchemaValidationResult(false, ("WorkSpec(androidx.work.impl" +
                    ".model.WorkSpec).\n Expected:\n" + infoWorkSpec + "\n Found:\n" +
                    existingWorkSpec))
            }
            // As in Dependency, the composite key puts the first column at position 1 and
            // work_spec_id at position 2; WorkName below uses the same layout.
            val columnsWorkTag : MutableMap<String?, ColumnInfo?> = HashMap(2)
            columnsWorkTag.put("tag",
                ColumnInfo(1, 1, "tag", "TEXT", null, true))
            columnsWorkTag.put("work_spec_id", ColumnInfo(2, 1, "work_spec_id", "TEXT",
                null, true))
            val foreignKeysWorkTag : MutableSet<ForeignKeyInfo?>  = HashSet<ForeignKeyInfo?>(1)
            foreignKeysWorkTag.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList<String?>("work_spec_id"), Arrays.asList<String?>("id")))
            val indicesWorkTag : MutableSet<IndexInfo?> = HashSet<IndexInfo?>(1)
            indicesWorkTag.add(IndexInfo(Arrays.asList<String?>("work_spec_id"),
                "index_WorkTag_work_spec_id", false))
            val infoWorkTag = TableInfo("WorkTag", columnsWorkTag, foreignKeysWorkTag,
                indicesWorkTag)
            val existingWorkTag = TableInfo.read(db, "WorkTag")
            if (!infoWorkTag.equals(existingWorkTag)) {
                return SchemaValidationResult(false, ("WorkTag(androidx.work.impl.model" +
                    ".WorkTag).\n Expected:\n" + infoWorkTag + "\n Found:\n" + existingWorkTag))
            }
            // The key is work_spec_id alone, and no index is expected here or in WorkProgress.
            val columnsSystemIdInfo : MutableMap<String?, ColumnInfo?> = HashMap(2)
            columnsSystemIdInfo.put("work_spec_id", ColumnInfo(1, 1, "work_spec_id",
                "TEXT", null, true))
            columnsSystemIdInfo.put("system_id",
                ColumnInfo(0, 1, "system_id", "INTEGER", null, true))
            val foreignKeysSystemIdInfo : MutableSet<ForeignKeyInfo?> = HashSet<ForeignKeyInfo?>(1)
            foreignKeysSystemIdInfo.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList<String?>("work_spec_id"), Arrays.asList<String?>("id")))
            val indicesSystemIdInfo : MutableSet<IndexInfo?> = HashSet<IndexInfo?>(0)
            val infoSystemIdInfo = TableInfo("SystemIdInfo", columnsSystemIdInfo,
                foreignKeysSystemIdInfo, indicesSystemIdInfo)
            val existingSystemIdInfo = TableInfo.read(db, "SystemIdInfo")
            if (!infoSystemIdInfo.equals(existingSystemIdInfo)) {
                return SchemaValidationResult(false, ("SystemIdInfo(androidx.work.impl" +
                    ".model.SystemIdInfo).\n Expected:\n" + infoSystemIdInfo + "\n Found:\n" +
                    existingSystemIdInfo))
            }
            val columnsWorkName : MutableMap<String?, ColumnInfo?> = HashMap(2)
            columnsWorkName.put("name",
                ColumnInfo(1, 1, "name", "TEXT", null, true))
            columnsWorkName.put("work_spec_id", ColumnInfo(2, 1, "work_spec_id", "TEXT",
                null, true))
            val foreignKeysWorkName : MutableSet<ForeignKeyInfo?> = HashSet<ForeignKeyInfo?>(1)
            foreignKeysWorkName.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList<String?>("work_spec_id"), Arrays.asList<String?>("id")))
            val indicesWorkName : MutableSet<IndexInfo?> = HashSet<IndexInfo?>(1)
            indicesWorkName.add(IndexInfo(Arrays.asList<String?>("work_spec_id"),
                "index_WorkName_work_spec_id", false))
            val infoWorkName = TableInfo("WorkName", columnsWorkName, foreignKeysWorkName,
                indicesWorkName)
            val existingWorkName = TableInfo.read(db, "WorkName")
            if (!infoWorkName.equals(existingWorkName)) {
                return SchemaValidationResult(false, ("WorkName(androidx.work.impl" +
                    ".model.WorkName).\n Expected:\n" + infoWorkName + "\n Found:\n" + existingWorkName))
            }
            val columnsWorkProgress : MutableMap<String?, ColumnInfo?>  = HashMap(2)
            columnsWorkProgress.put("work_spec_id", ColumnInfo(1, 1, "work_spec_id", "TEXT",
                null, true))
            columnsWorkProgress.put("progress", ColumnInfo(0, 1, "progress",
                "BLOB", null, true))
            val foreignKeysWorkProgress : MutableSet<ForeignKeyInfo?> = HashSet<ForeignKeyInfo?>(1)
            foreignKeysWorkProgress.add(ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE",
                Arrays.asList<String?>("work_spec_id"), Arrays.asList<String?>("id")))
            val indicesWorkProgress : MutableSet<IndexInfo?> = HashSet<IndexInfo?>(0)
            val infoWorkProgress = TableInfo("WorkProgress", columnsWorkProgress,
                foreignKeysWorkProgress, indicesWorkProgress)
            val existingWorkProgress = TableInfo.read(db, "WorkProgress")
            if (!infoWorkProgress.equals(existingWorkProgress)) {
                return SchemaValidationResult(false, ("WorkProgress(androidx.work.impl" +
                    ".model.WorkProgress).\n Expected:\n" + infoWorkProgress
                    + "\n Found:\n" + existingWorkProgress))
            }
            // long_value may be null, which matches the nullable read in nextJobSchedulerId.
            val columnsPreference : MutableMap<String?, ColumnInfo?> = HashMap(2)
            columnsPreference.put("key",
                ColumnInfo(1, 1, "key", "TEXT", null, true))
            columnsPreference.put("long_value", ColumnInfo(0, 1, "long_value", "INTEGER",
                null, false))
            val foreignKeysPreference : MutableSet<ForeignKeyInfo?> = HashSet<ForeignKeyInfo?>(0)
            val indicesPreference : MutableSet<IndexInfo?> = HashSet<IndexInfo?>(0)
            val infoPreference = TableInfo("Preference", columnsPreference,
                foreignKeysPreference, indicesPreference)
            val existingPreference = TableInfo.read(db, "Preference")
            // Preference is the last table checked, so a match here means every table passed.
            return if (!infoPreference.equals(existingPreference)) {
                SchemaValidationResult(false, ("Preference(androidx.work.impl" +
                    ".model.Preference).\n Expected:\n" + infoPreference + "\n Found:\n" +
                    existingPreference))
            } else SchemaValidationResult(true, null)
        }

        /**
         * Key of the Preference row holding the next job scheduler id; only nextJobSchedulerId
         * reads or writes it.
         */
        private const val PREF_KEY = "next_job_scheduler_id"

        // Room's Column and Index take their arguments in another order than the schema above.
        private fun ColumnInfo(pk: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean) =
            TableInfo.Column(name, type, notNull, pk, defaultValue, createdFrom)

        private fun IndexInfo(columns: List<String?>, name: String, unique: Boolean) = TableInfo.Index(name, unique, columns)
    }

    /**
     * Finds the panel that owns the closing menu and closes it. isParentMenu is true when menu is
     * a submenu, that is, when its root is a different object, and the root is then the menu
     * looked up. A menu that belongs to no panel is ignored.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val parentMenu = menu.rootMenu
        val isParentMenu = parentMenu !== menu
        val windowMenu = if (isParentMenu) parentMenu else menu

        // 1. Find the corresponding panel state
        val wd = delegate as WindowDelegate
        val panels = wd.panels
        // A null panel list counts as empty, so the loop does not run and the method returns.
        val panelSize = panels?.size ?: 0
        var panel: PanelState? = null

        // Iterate to find the panel that contains the menu
        for (i in 0 until panelSize) {
            val pState = panels?.get(i)
            // Menus are matched by identity, so an equal but distinct menu object does not match.
            if (pState != null && pState.menu === windowMenu) {
                panel = pState
                break
            }
        }

        if (panel == null) {
            return
        }

        // 2. Close the panel; a closing submenu also reports the root menu as closed
        if (isParentMenu) {
            wd.callOnPanelClosed(panel.featureId, panel, parentMenu)
            // For a submenu, true is always passed here, whatever allMenusAreClosing says.
            wd.closePanel(panel, true)
        } else {
            // Otherwise, it is a top-level menu closing, call the main close logic
            wd.closePanel(panel, allMenusAreClosing)
        }
    }

    /**
     * Only a menu that is its own root reaches onMenuOpened, and only when there is an action bar,
     * a callback and a window that is not destroyed. true is returned in every case.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        if (subMenu === subMenu.rootMenu) {
            val wd = delegate as WindowDelegate
            if (wd.hasActionBar) {
                val cb = wd.window.getCallback()
                if (cb != null && !wd.isDestroyed) {
                    // 108 is the support action bar feature id
                    cb.onMenuOpened(108, subMenu)
                }
            }
        }
        return true
    }

}
