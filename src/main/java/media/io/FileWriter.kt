/*
 * Gathers several unrelated helpers behind one class whose type, fixed at construction, picks what
 * build returns. Other members open raw resources as file descriptors, run a load on a one-thread
 * executor, build FileProvider URIs, read a styled height, save bitmaps, rank the screen size and
 * supply the ConnectivityManager. The no-argument constructor sets type 3 and leaves the lateinit
 * context unassigned. create assigns it, and any member that reads context fails until it is set.
 */
package media.io

import W2.J3_2
import a0.i_2
import android.app.Service
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import app.tasks.MultiTaskRunnable
import com.bumptech.glide.util.GlideSuppliers
import com.rendanex.zalrorio.R
import n1.f_2
import n1.n_2
import n1.r_2
import n1.s_2
import n1.x_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class FileWriter : i_2, s_2, f_2, GlideSuppliers.GlideSupplier<Any?> {
    val type: Int
    lateinit var context: Context

    constructor(context: Context, type: Int, flag: Boolean) {
        this.type = type
        this.context = context
    }

    /**
     * Services get type 2 and their application context.
     */
    constructor(service: Service) {
        type = 2
        this.context = service.applicationContext
    }

    constructor() {
        type = 3
    }

    /**
     * Type 1 stores the application context, and every other type stores the context as given.
     */
    constructor(context: Context, type: Int) {
        this.type = type
        when (this.type) {
            1 -> {
                this.context = context.applicationContext
            }

            else -> {
                this.context = context
            }
        }
    }

    companion object {
        /**
         * Yields a type 3 writer whose context is the one passed in.
         */
        fun create(context: Context): FileWriter {
            val writer = FileWriter()
            writer.context = context
            return writer
        }
    }

    /**
     * Type 4 passes this writer into n1.b_2, and all other types get n_2 with argument 1.
     */
    override fun build(registry: x_2): r_2 {
        return when (type) {
            4 -> {
                n1.b_2(context, this)
            }
            else -> {
                n_2(context, 1)
            }
        }
    }

    /**
     * Matches what open returns, since openRawResourceFd gives an AssetFileDescriptor.
     */
    override fun getDataClass(): Class<*> {
        return AssetFileDescriptor::class.java
    }

    /**
     * Opens a raw resource as a file descriptor. close() closes it, so every open() should be paired with
     * close().
     */
    override fun open(resId: Int, theme: Resources.Theme?, resources: Resources): Any? {
        return resources.openRawResourceFd(resId)
    }

    @Throws(IOException::class)
    override fun close(descriptor: Any?) {
        (descriptor as AssetFileDescriptor).close()
    }

    override fun load(callback: J3_2) {
        val threadFactory = a0.a_2("EmojiCompatInitializer")
        // With core size 0 and an unbounded deque, at most one worker thread runs and extra tasks
        // wait in order. The idle worker ends after 15 seconds.
        val executor = ThreadPoolExecutor(
                0, 1,
                15L, TimeUnit.SECONDS,
                LinkedBlockingDeque(),
                threadFactory
        )
        executor.allowCoreThreadTimeOut(true)
        executor.execute(MultiTaskRunnable(1, this, callback, executor))
    }

    /**
     * Creates root/dirName when it is missing, then returns a content URI for dirName/fileName
     * without creating the file. Any exception, such as a path outside the provider's configured
     * roots, is logged and yields null.
     */
    fun cacheUri(dirName: String, root: File, fileName: String): Uri? {
        return try {
            var dir = File(root, dirName)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            dir = File(dir, fileName)
            FileProvider.getUriForFile(context, "com.rendanex.documentreader.provider", dir)
        } catch (e: Exception) {
            Log.e("FileWriter", "cacheUri: ", e)
            null
        }
    }

    fun getDefaultHeight(): Int {
        val array = context.obtainStyledAttributes(
                null, androidx.appcompat.R.styleable.ActionBar,
                R.attr.alertDialogStyle, 0
        )
        // Reads the height of the styled array, falling back to 0 when unset.
        val height = array.getLayoutDimension(androidx.appcompat.R.styleable.ActionBar_height, 0)
        val resources = context.resources
        // Outside two-pane layouts the height is capped by the default dimension
        val defaultHeight = if (!context.resources.getBoolean(R.bool.is_two_pane)) {
            // Example: a styled height of 160 px with default_height 120 px gives 120 on a
            // single-pane layout and 160 on a two-pane one.
            Math.min(height, resources.getDimensionPixelSize(R.dimen.default_height))
        } else {
            height
        }
        // The styled array is recycled only after both reads, so it must not be used past this
        // point.
        array.recycle()
        return defaultHeight
    }

    fun saveBitmap(bitmap: Bitmap, uri: Uri) {
        val format = Bitmap.CompressFormat.JPEG
        Log.d("FileWriter", "saveBitmap: $uri")
        var stream: OutputStream? = null
        try {
            stream = context.contentResolver.openOutputStream(uri)
            if (stream != null) {
                // Quality 100 is the highest JPEG setting. When the resolver returns a null
                // stream, nothing is written.
                bitmap.compress(format, 100, stream)
                stream.close()
            }
        } catch (e: FileNotFoundException) {
            // Only FileNotFoundException is caught here, and other exceptions propagate to the
            // caller.
            try {
                stream?.close()
            } catch (inner: Exception) {
            }
            Log.d("D", "saveImageQ: ", e)
        }
    }

    fun screenSizeClass(): Int {
        val configuration = context.resources.configuration
        val widthDp = configuration.screenWidthDp
        val heightDp = configuration.screenHeightDp
        val smallestWidth = configuration.smallestScreenWidthDp
        return when {
            // Returns 5 when smallestWidth or width exceeds 600 dp. Otherwise it returns 4 for
            // widths of 500 or more, or for widths 481 to 499 taller than 640, then 3 from 360 dp
            // and 2 below. Examples: 411x891 gives 3, 320x568 gives 2, 540x960 gives 4.
            smallestWidth <= 600 && widthDp <= 600 && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960) -> {
                if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) {
                    if (widthDp >= 360) 3
                    else 2
                } else 4
            }

            else -> 5
        }
    }

    /**
     * Supplies the ConnectivityManager looked up from context on every call, and the nullable cast
     * lets a missing service come back as null.
     */
    override fun get(): Any? {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }
}
