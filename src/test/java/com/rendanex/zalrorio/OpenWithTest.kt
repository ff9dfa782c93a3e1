/*
 * Checks the preload screens that take a document from another app: PDFPreloadActivity,
 * OfficePreloadActivity and ImagePreloadActivity. Before each test the FileProvider is reset
 * through ViewerTestKit and created from the manifest's provider info, so
 * FileProvider.getUriForFile can build content URIs for the app's authority. shared() writes a
 * file under external storage, returns its content URI and has the resolver serve that URI's
 * bytes. The document tests wait for the copy into filesDir/temp, run the main looper past the 3 s
 * progress and then check the started viewer's extras. The image screen starts the editor at once,
 * and an unreadable URI leaves only the retry button.
 */
package com.rendanex.zalrorio

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import com.rendanex.zalrorio.ViewerTestKit.makePdf
import com.rendanex.zalrorio.ViewerTestKit.waitUntil
import com.rendanex.zalrorio.databinding.ActivityPreloadBinding
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import com.rendanex.zalrorio.ui.viewer.img.ImagePreloadActivity
import com.rendanex.zalrorio.ui.viewer.office.OfficePreloadActivity
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity
import com.rendanex.zalrorio.ui.viewer.pdf.PDFPreloadActivity
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Another app hands a document to the app with VIEW or SEND. */
@RunWith(RobolectricTestRunner::class)
class OpenWithTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The authority must match the manifest's provider, or resolveContentProvider returns null and
     * the !! fails the setup.
     */
    private val authority get() = "${context.packageName}.provider"

    @Before
    fun provider() {
        ViewerTestKit.resetFileProvider()
        // GET_META_DATA is needed because FileProvider reads its path configuration from the
        // provider's meta-data.
        val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)!!
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
    }

    /** A content Uri of a file in shared storage, as a file manager would hand it on. */
    private fun shared(name: String, write: (File) -> Unit): Pair<File, Uri> {
        // FileProvider.getUriForFile throws IllegalArgumentException for a file outside its
        // configured paths, so Download under external storage has to be covered by them.
        val file = File(Environment.getExternalStorageDirectory(), "Download/$name")
        file.parentFile!!.mkdirs()
        write(file)
        val uri = FileProvider.getUriForFile(context, authority, file)
        // Robolectric on JDK 17 cannot open the provider's ParcelFileDescriptor (java.io is not opened
        // to it), so the resolver hands out the file's bytes for this uri directly.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return file to uri
    }

    @Test
    fun viewedPdfIsCopiedToTempAndOpensInTheViewer() {
        val (source, uri) = shared("report.pdf") { makePdf(it, listOf("Shared page")) }
        val intent = Intent(Intent.ACTION_VIEW).setClass(context, PDFPreloadActivity::class.java).setDataAndType(uri, "application/pdf")
        val activity = Robolectric.buildActivity(PDFPreloadActivity::class.java, intent).setup().get()
        val copy = File(context.filesDir, "temp/report.pdf")
        // pendingPath stays empty until the content has been copied.
        waitUntil("the copy") { activity.pendingPath.isNotEmpty() }
        // The copy keeps the file name taken from the URI: temp/report.pdf.
        assertEquals(copy.path, activity.pendingPath)
        assertArrayEquals(source.readBytes(), copy.readBytes())
        // the viewer opens once the 3 s progress has run
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PDFViewerActivity::class.java.name, started.component!!.className)
        assertEquals(copy.path, started.getStringExtra("arg_path"))
        // arg_from_receive tells the viewer the file came from another app. The preload screen
        // finishes after handing the file on.
        assertTrue(started.getBooleanExtra("arg_from_receive", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sentDocumentComesFromTheStreamExtra() {
        // The 64 bytes (0 to 63) are not a real docx. The test only checks the copy's path and
        // which viewer is started.
        val (_, uri) = shared("letter.docx") { it.writeBytes(ByteArray(64) { i -> i.toByte() }) }
        // For SEND the URI travels in EXTRA_STREAM, not in the intent's data.
        val intent = Intent(Intent.ACTION_SEND).setClass(context, OfficePreloadActivity::class.java)
            .putExtra(Intent.EXTRA_STREAM, uri).setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        val activity = Robolectric.buildActivity(OfficePreloadActivity::class.java, intent).setup().get()
        waitUntil("the copy") { activity.pendingPath.isNotEmpty() }
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OfficeViewerActivity::class.java.name, started.component!!.className)
        assertEquals(File(context.filesDir, "temp/letter.docx").path, started.getStringExtra("arg_path"))
    }

    @Test
    fun viewedImageOpensTheEditor() {
        // No file lies behind this URI. The image screen passes the URI string on unchanged as
        // arg_path.
        val uri = Uri.parse("content://$authority/external/Pictures/photo.png")
        val intent = Intent(Intent.ACTION_VIEW).setClass(context, ImagePreloadActivity::class.java).setDataAndType(uri, "image/png")
        val activity = Robolectric.buildActivity(ImagePreloadActivity::class.java, intent).setup().get()
        // No idling or waiting: the editor is already queued when setup returns.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ScreenshotEditorActivity::class.java.name, started.component!!.className)
        assertEquals(uri.toString(), started.getStringExtra("arg_path"))
        assertTrue(started.getBooleanExtra("arg_from_receive", false))
    }

    @Test
    fun contentThatCannotBeReadShowsTheRetryButton() {
        // No provider has this authority, so the content cannot be read.
        val uri = Uri.parse("content://no.such.app.files/shared/report.pdf")
        val intent = Intent(Intent.ACTION_VIEW).setClass(context, PDFPreloadActivity::class.java).setDataAndType(uri, "application/pdf")
        val activity = Robolectric.buildActivity(PDFPreloadActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityPreloadBinding
        waitUntil("the retry button") { binding.button.visibility == View.VISIBLE }
        // Once reading has failed, the progress bar is hidden and the retry button shown.
        assertEquals(View.GONE, binding.progressBar.visibility)
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)
        // Even after the 3 s progress, no viewer is started for failed content.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        binding.button.performClick()
        // The button closes the preload screen.
        assertTrue(activity.isFinishing)
    }
}
