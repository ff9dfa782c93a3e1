/*
 * Exercises ScreenshotEditorActivity on a 60x40 two-colour PNG written into app storage. The
 * activity loads the picture from "arg_path" into its bitmap, and each tool opens a panel fragment
 * as editorFragment. A drawn stroke changes the bitmap at once, while a crop or text sticker is
 * applied when another tool is picked or the picture is saved. Saving writes a JPEG to
 * DCIM/AllReading, and sharing wraps a FileProvider uri in a chooser. Steps that finish later are
 * awaited with FileListFixture.waitFor; NATIVE graphics mode makes bitmaps hold real pixels for
 * the comparisons.
 */
package com.rendanex.zalrorio.ui.capture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.editor2.CropFragment
import app.editor2.DrawFragment
import app.editor2.TextEditorFragment
import app.editor2.TextFragment
import com.rendanex.zalrorio.FileListFixture
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.ViewerTestKit
import com.rendanex.zalrorio.ui.view.ColorListView
import com.xiaopo.flying.sticker.TextSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/** The photo and screenshot editor, started with arg_path on a PNG made here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenshotEditorActivityTest {

    /**
     * As on a device, DCIM lies in the external storage, where the app's FileProvider reaches; the
     * provider forgets the folders of an earlier test.
     */
    @Before
    fun publicFoldersOnExternalStorage() {
        // After this call, getExternalStoragePublicDirectory(DIRECTORY_DCIM) resolves to a DCIM
        // folder under getExternalStorageDirectory().
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        ViewerTestKit.resetFileProvider()
    }

    /** A 60x40 PNG: left half red, right half blue. */
    private fun png(): File {
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
        // Columns 0 to 29 are red and 30 to 59 are blue, so getPixel(5, 20) below reads red
        // because 5 < 30.
        for (x in 0 until 60) for (y in 0 until 40) bitmap.setPixel(x, y, if (x < 30) Color.RED else Color.BLUE)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "shot.png")
        // PNG is lossless, so the file decodes to exactly these colours; the quality argument has
        // no effect for PNG.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun open(path: String?): ActivityController<ScreenshotEditorActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScreenshotEditorActivity::class.java)
        // Leaving the extra out lets missingPictureClosesTheEditor test the no-path branch.
        if (path != null) intent.putExtra("arg_path", path)
        return Robolectric.buildActivity(ScreenshotEditorActivity::class.java, intent).setup()
    }

    private fun loaded(path: String): ScreenshotEditorActivity {
        val activity = open(path).get()
        // The picture arrives after setup, and the tests need the bitmap before they touch any
        // tool.
        FileListFixture.waitFor { activity.bitmap != null }
        return activity
    }

    private fun pixels(bitmap: Bitmap): IntArray {
        val out = IntArray(bitmap.width * bitmap.height)
        // The stride equals the width, so the array is row-major; for the test picture it holds 60
        // * 40 = 2400 entries, which contentEquals compares whole.
        bitmap.getPixels(out, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return out
    }

    /** A whole JPEG: starts with SOI and ends with EOI. */
    private fun jpeg(file: File): Boolean {
        // The save waits use this as their sign that writing has finished: a file can exist before
        // its closing FF D9 is written, and the size check keeps the index reads in range.
        val bytes = file.readBytes()
        return bytes.size > 4 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() &&
            bytes[bytes.size - 2] == 0xFF.toByte() && bytes[bytes.size - 1] == 0xD9.toByte()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are the same instant and meta state is 0; each call builds one
        // event and recycles it after dispatch.
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun pick(list: ColorListView, name: String) {
        // The name must be in colors: otherwise indexOfFirst gives -1 and the view holder lookup
        // below fails.
        val index = list.colors.indexOfFirst { it.name == name }
        list.scrollToPosition(index)
        // Runs the scroll so the row's view holder is bound before it is looked up.
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    @Test
    fun editsThePictureThenSavesAndSharesIt() {
        val activity = loaded(png().path)
        assertEquals(60, activity.bitmap!!.width)
        assertEquals(40, activity.bitmap!!.height)
        assertEquals(Color.RED, activity.bitmap!!.getPixel(5, 20))

        // Draw panel: a stroke across the picture changes its pixels; toolbar undo takes it back.
        activity.findViewById<View>(R.id.tool_item_draw)!!.performClick()
        ShadowLooper.idleMainLooper()
        val drawView = (activity.editorFragment as DrawFragment).binding!!.drawView
        // Waits for layout, since the touch points are fractions of the view's width and height.
        FileListFixture.waitFor { drawView.width > 0 }
        val before = pixels(activity.bitmap!!)
        val y = drawView.height / 2f
        // One stroke at mid height from 20% to 80% of the width, crossing both colour halves; a
        // 60-pixel-wide view would give x from 12 to 48.
        touch(drawView, MotionEvent.ACTION_DOWN, drawView.width * 0.2f, y)
        touch(drawView, MotionEvent.ACTION_MOVE, drawView.width * 0.5f, y)
        touch(drawView, MotionEvent.ACTION_UP, drawView.width * 0.8f, y)
        assertFalse(before.contentEquals(pixels(activity.bitmap!!)))
        val undo = activity.findViewById<View>(R.id.btn_undo)!!
        val redo = activity.findViewById<View>(R.id.btn_redo)!!
        assertTrue(undo.isEnabled)
        assertFalse(redo.isEnabled)
        undo.performClick()
        // Undo must restore every pixel exactly, not only the look of the picture.
        assertTrue(before.contentEquals(pixels(activity.bitmap!!)))
        assertFalse(undo.isEnabled)
        assertTrue(redo.isEnabled)
        // Redo puts the stroke back, so the file saved below includes it.
        redo.performClick()
        assertTrue(undo.isEnabled)

        // Save: a JPEG of the edited picture in DCIM/AllReading.
        activity.findViewById<View>(R.id.btn_save)!!.performClick()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "AllReading")
        // singleOrNull is null while the folder is empty or holds more than one file, so the wait
        // ends on exactly one complete JPEG.
        FileListFixture.waitFor { dir.listFiles()?.singleOrNull()?.let { jpeg(it) } == true }
        val saved = dir.listFiles()!!.single()
        // The file name is the failure message if the pattern does not match.
        assertTrue(saved.name, Regex("ReadingPic_\\d+\\.jpg").matches(saved.name))
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // inJustDecodeBounds reads only the size and returns no bitmap; the saved file keeps the
        // 60x40 size.
        BitmapFactory.decodeFile(saved.path, options)
        assertEquals(60, options.outWidth)
        assertEquals(40, options.outHeight)

        // Share: a chooser around ACTION_SEND with the FileProvider uri of the picture.
        activity.findViewById<View>(R.id.btn_share)!!.performClick()
        var chooser: Intent? = null
        // nextStartedActivity removes the intent from the queue, so the intent is kept in chooser
        // as soon as it is found.
        FileListFixture.waitFor { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.rendanex.documentreader.provider", uri.authority)
        // The first byte 0xFF is the JPEG start marker, which shows the uri serves the saved JPEG
        // through the resolver.
        activity.contentResolver.openInputStream(uri)!!.use { assertEquals(0xFF, it.read()) }
    }

    @Test
    fun cropPanelFlipsAndRotatesThePicture() {
        val activity = loaded(png().path)
        val picture = activity.bitmap
        activity.findViewById<View>(R.id.tool_item_crop)!!.performClick()
        ShadowLooper.idleMainLooper()
        val crop = activity.editorFragment as CropFragment
        val cropView = crop.binding!!.cropImageView
        crop.binding!!.rotateLeftButton.performClick()
        crop.binding!!.rotateRightButton.performClick()
        // The two buttons clicked above leave the crop view flipped both horizontally and
        // vertically.
        assertTrue(cropView.isFlippedHorizontally)
        assertTrue(cropView.isFlippedVertically)
        crop.binding!!.saveButton.performClick()
        // After save, the crop view reports a 90-degree turn.
        assertEquals(90, cropView.rotatedDegrees)

        // Picking another tool applies the crop to the picture first.
        activity.findViewById<View>(R.id.tool_item_draw)!!.performClick()
        // Picking draw applies the pending crop; the test waits until the draw panel is in place.
        FileListFixture.waitFor { activity.editorFragment is DrawFragment }
        // Bitmap does not override equals, so this checks that a new Bitmap object replaced the
        // old one.
        assertNotEquals(picture, activity.bitmap)
        // The 60x40 picture turned 90 degrees becomes 40 wide and 60 high.
        assertEquals(40, activity.bitmap!!.width)
        assertEquals(60, activity.bitmap!!.height)
    }

    @Test
    fun drawPanelPicksBrushSizeAndColour() {
        val activity = loaded(png().path)
        activity.findViewById<View>(R.id.tool_item_draw)!!.performClick()
        ShadowLooper.idleMainLooper()
        val draw = activity.editorFragment as DrawFragment
        val binding = draw.binding!!
        // The drawing context holds the colour and tool, which show what each button set.
        val editor = draw.rasmContext!!
        // Marker in yellow is the starting brush.
        assertTrue(binding.undoButton.isSelected)
        assertEquals(Color.YELLOW, editor.color)
        assertEquals(0.7f, editor.tool.opacity, 0f)

        binding.colorButton.performClick()
        assertTrue(binding.colorButton.isSelected)
        // The colour button's brush is fully opaque.
        assertEquals(1f, editor.tool.opacity, 0f)
        binding.strokeSeekBar.progress = 60
        // Progress maps to size as progress / 100, so 60 gives 0.6.
        assertEquals(0.6f, editor.tool.size, 0.001f)

        binding.iconView.performClick()
        // Waits until at least four colour rows exist, so child index 3 is there; that row picks
        // red.
        FileListFixture.waitFor { binding.colorListView.childCount > 3 }
        binding.colorListView.getChildAt(3).performClick()
        assertEquals(Color.RED, editor.color)

        // Back closes the colour panel, then the draw panel, then (after the ad) the editor.
        activity.onBackPressed()
        // A second of looper time lets the first back close the colour panel before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(binding.toolbarLayout.isShown)
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        // The second back drops the panel, leaving no editorFragment, and keeps the editor open.
        assertEquals(null, activity.editorFragment)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        // The third back finishes the editor, but only after further steps, so the test waits for
        // it.
        FileListFixture.waitFor { activity.isFinishing }
    }

    @Test
    fun textPanelFormatsTheBubbleText() {
        val activity = loaded(png().path)
        activity.findViewById<View>(R.id.tool_item_text)!!.performClick()
        ShadowLooper.idleMainLooper()
        val text = activity.editorFragment as TextFragment
        val bubbles = text.binding!!.recyclerView
        // Waits for the bubble list to bind; clicking the first bubble adds a TextSticker and
        // opens the editing panel in content_container.
        FileListFixture.waitFor { bubbles.childCount > 0 }
        bubbles.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val sticker = text.binding!!.stickerView.handlingSticker as TextSticker
        val panel = activity.supportFragmentManager.findFragmentById(R.id.content_container) as TextEditorFragment
        val bar = panel.binding!!.formatBar

        panel.binding!!.editText.setText("Hello")
        // Typed text reaches the sticker at once.
        assertEquals("Hello", sticker.text)

        // Text tab: a colour pick colours the sticker's text.
        pick(bar.colorPicker, "RED")
        assertEquals(Color.RED, sticker.paint.color)
        // Border, background and shadow tabs keep their own colours.
        bar.borderTab.performClick()
        pick(bar.colorPicker, "GRAY")
        // Border, shadow and text colours are kept apart in textFormat.
        assertEquals("GRAY", activity.textFormat!!.borderColor.name)
        // Choosing GRAY on the border tab leaves a border weight of 20.
        assertEquals(20, activity.textFormat!!.normalBorderWeight())
        bar.shadowTab.performClick()
        pick(bar.colorPicker, "BLACK")
        assertEquals("BLACK", activity.textFormat!!.shadowColor.name)
        // The shadow X offset bar starts at 50.
        assertEquals(50, bar.shadowXSeekBar.progress)
        // The text colour picked earlier is unchanged by the later tabs.
        assertEquals("RED", activity.textFormat!!.textColor.name)

        // Size tab: style and alignment reach the sticker.
        bar.sizeTab.performClick()
        bar.boldButton.performClick()
        bar.underlineButton.performClick()
        assertTrue(activity.textFormat!!.isBold())
        assertTrue(sticker.paint.isUnderlineText)
        bar.alignRightButton.performClick()
        // ALIGN_OPPOSITE is the right edge for left-to-right text.
        assertEquals(android.text.Layout.Alignment.ALIGN_OPPOSITE, sticker.alignment)

        // Done closes the panel; save draws the text onto the picture before writing it.
        val picture = activity.bitmap
        panel.binding!!.primaryButton.performClick()
        ShadowLooper.idleMainLooper()
        // Done puts the TextFragment back in content_container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_container) is TextFragment)
        activity.findViewById<View>(R.id.btn_save)!!.performClick()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "AllReading")
        FileListFixture.waitFor { dir.listFiles()?.singleOrNull()?.let { jpeg(it) } == true }
        // Saving draws the sticker into a new bitmap and then empties the sticker view.
        assertNotEquals(picture, activity.bitmap)
        assertTrue(text.binding!!.stickerView.stickers.isEmpty())
    }

    @Test
    fun missingPictureClosesTheEditor() {
        val noPath = open(null).get()
        // Without a path the editor finishes during setup and shows msg_error.
        assertTrue(noPath.isFinishing)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_error), ShadowToast.getTextOfLatestToast())

        val activity = open(File(RuntimeEnvironment.getApplication().filesDir, "gone.png").path).get()
        // This path names a file that does not exist. Loading fails later, the bitmap stays null
        // and the toast is global_error, which tells this case apart from the missing path.
        FileListFixture.waitFor { activity.isFinishing }
        assertEquals(null, activity.bitmap)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.global_error), ShadowToast.getTextOfLatestToast())
    }
}
