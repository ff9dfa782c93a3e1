package com.rendanex.zalrorio

import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import org.robolectric.shadows.ShadowEnvironment
import android.os.Process
import android.view.View
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.robolectric.RuntimeEnvironment
import session.SessionManager
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Files on the test's storage and waiting for the screens' background jobs. */
object FileListFixture {

    fun pdf(file: File, text: String): File = ViewerTestKit.makePdf(file, listOf(text))

    fun docx(file: File, text: String): File {
        // Missing parent directories are created, so callers may pass any path.
        file.parentFile?.mkdirs()
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText(text)
            FileOutputStream(file).use { doc.write(it) }
        }
        return file
    }

    fun text(file: File, text: String): File {
        file.parentFile?.mkdirs()
        file.writeText(text)
        return file
    }

    /** Grants or denies the all-files access that Home checks before scanning the storage. */
    fun allFilesAccess(granted: Boolean) {
        // The check reads the first external volume, which Robolectric has none of until one is added.
        ShadowEnvironment.addExternalDir("volume")
        val app = RuntimeEnvironment.getApplication()
        val appOps = app.getSystemService(AppOpsManager::class.java)
        // The mode is set for this app's uid and package; MODE_ERRORED is the denied state the
        // check reads.
        shadowOf(appOps).setMode("android:manage_external_storage", Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    }

    /** BaseApp keeps the session store of the run's first app; each test gets its own one. */
    fun freshSession() {
        // If no SessionManager instance exists yet, nothing happens.
        SessionManager.getInstance()?.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)
    }

    /** Runs the main looper until the condition holds (background jobs post their results there). */
    fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The looper is idled before each check, so results posted so far are seen even on the
            // first pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Because the deadline is checked only after the condition, a condition met at the
            // last pass still succeeds. The default limit is 10 s.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
            // The pause lets worker threads progress before the looper is idled again.
            Thread.sleep(20)
        }
    }

    /** Lays a view out at a phone's size, so lists create and bind their rows. */
    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // This is the same 1080x1920 size AppStarter draws its screenshot at.
        view.layout(0, 0, 1080, 1920)
    }
}
