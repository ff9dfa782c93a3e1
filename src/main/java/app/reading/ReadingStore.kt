/*
 * Base for a reading store that keeps JSON and images in a directory under the app's files dir and
 * can submit work to a task queue. Fields change meaning by constructor: the TaskQueue form makes
 * counter an AtomicInteger and source the queue, while the path form makes source the path,
 * counter the viewer activity and subDir an empty string. File methods need the path form and
 * submitTask needs the queue form, because each casts counter accordingly.
 */
package app.reading

import android.graphics.Bitmap
import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import app.util.FileUtils
import app.json.JsonConverter
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.CancellationTokenSource
import app.theme.TaskQueue
import app.viewer.BaseFileViewerActivity
import com.rendanex.zalrorio.model.Content
import com.rendanex.zalrorio.model.ContentWrapper
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class ReadingStore<T> {
    val counter: Any
    var subDir: Serializable
    val source: Any

    constructor(source: TaskQueue) {
        counter = AtomicInteger(0)
        subDir = AtomicBoolean(false)
        this.source = source
    }

    constructor(path: String, activity: BaseFileViewerActivity) {
        source = path
        counter = activity
        subDir = ""
    }

    /**
     * Returns null when log.json is missing or empty; otherwise it is parsed into clazz.
     */
    open fun loadLog(clazz: Class<T>): T? {
        val logFile = File(readingDir, "log.json")
        if (logFile.exists()) {
            val json = FileUtils.readText(logFile)!!
            if (json.isNotEmpty()) {
                return JsonConverter().fromJson(clazz, json) as T?
            }

        }
        return null
    }

    abstract fun exportContent(): ArrayList<Content>

    open fun loadContent(): List<Content> {
        val contentFile = File(readingDir, fileName)
        Log.d("BaseReading",
            "BaseReading: " + contentFile.exists() + "/" + contentFile.length());
        if (contentFile.exists() || contentFile.length() > 0L) {
            val json = FileUtils.readText(contentFile)!!
            if (json.isNotEmpty()) {
                return (JsonConverter().fromJson(ContentWrapper::class.java, json)
                    as ContentWrapper).list
            }
        }
        // Falls back to the subclass export when no stored content JSON is read.
        return exportContent()
    }

    open fun saveBitmap(name: String, photo: Bitmap): String {
        val destination = File(readingDir, name)
        val destPath = destination.path
        // Only the exact suffixes .png and .PNG give PNG; a name like photo.Png is saved as JPEG.
        if (destPath.endsWith(".png") || destPath.endsWith(".PNG")) {
            FileUtils.saveBitmap(photo, Bitmap.CompressFormat.PNG, destPath)
        } else {
            FileUtils.saveBitmap(photo, Bitmap.CompressFormat.JPEG, destPath)
        }
        return destPath
    }

    /** The viewer this store reads for (kept in counter). */
    val activity: BaseFileViewerActivity
        get() = counter as BaseFileViewerActivity

    /**
     * Resolves to filesDir/reading/<subDir>, creating it on each access if absent; with the path
     * constructor subDir is empty, so this is filesDir/reading/.
     */
    open val readingDir: File
        get() {
            val activity = counter as BaseFileViewerActivity
            val readingDir = File(activity.filesDir, "reading/${subDir as String}")
            if (!readingDir.exists()) {
                readingDir.mkdirs()
            }
            return readingDir
        }

    open fun submitTask(
        backgroundExecutor: Executor, callable: Callable<T>,
        cancellationToken: CancellationToken,
    ): Task<T> {
        Preconditions.checkState((counter as AtomicInteger).get() > 0)
        // Already cancelled: hand back a canceled task
        if (cancellationToken.isCancellationRequested) {
            return Tasks.forCanceled<T>()
        }
        // The returned task is tied to a fresh token source rather than the caller's token, which
        // only gates the early return and is passed on to the listener and runnable.
        val taskSource = CancellationTokenSource()
        val completionSource = TaskCompletionSource<T>(taskSource.token)
        val callbackHandler = TaskListener(backgroundExecutor, cancellationToken, taskSource, completionSource)
        val task = TaskRunnable(0, this, cancellationToken, taskSource, callable, completionSource)
        (source as TaskQueue).submit(task, callbackHandler)
        return completionSource.task
    }

    companion object {
        protected const val fileName = "content.json"
    }
}
