package app.editor2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.Presenter
import app.viewer.ContentAdapter
import app.zalrorio.internal.MultiplexCallback
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.FragmentTextBinding
import com.rendanex.zalrorio.model.Bubble
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import com.xiaopo.flying.sticker.TextSticker
import media.io.ItemClickHelper
import stickers.Sticker
import stickers.StickerOperationListener

/**
 * The text tool: the picture with text bubbles (stickers) over it. A bubble picked in the list is
 * added as a sticker and opened in the text panel (TextEditorFragment), whose changes reach the
 * selected sticker through the activity (onTextChange, editor.applyText*). When the tool's work is
 * finished (setListener) the stickers are drawn onto the activity's bitmap.
 */
class TextFragment : BaseBindingFragment<FragmentTextBinding>(), StickerOperationListener {

    /** The bubbles offered in the list (drawables of the array resource "text_bubbles"). */
    val bubbles = ArrayList<Any>()

    override fun bindContainer(container: ViewGroup) {
        binding = FragmentTextBinding.bind(
            layoutInflater.inflate(R.layout.fragment_text, container, false)
        )
    }

    override fun initViews(view: View) {
        // The host must be a ScreenshotEditorActivity. Its bitmap is the picture the stickers are
        // placed over.
        val activity = host as ScreenshotEditorActivity
        val binding = binding!!
        binding.imageView.setImageBitmap(activity.bitmap)
        loadBubbles()
        val adapter = ContentAdapter(requireContext(), 1)
        adapter.items = bubbles
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        ItemClickHelper.attach(binding.recyclerView).listener = MultiplexCallback(26, this)
        binding.stickerView.onStickerOperationListener = this
    }

    /**
     * Rebuilds the list from scratch, so calling it again adds no duplicates.
     */
    private fun loadBubbles() {
        bubbles.clear()
        val array = resources.obtainTypedArray(R.array.text_bubbles)
        for (i in 0 until array.length()) {
            val resId = array.getResourceId(i, 0)
            // An entry that is not a resource reads as 0 and is skipped.
            if (resId != 0) bubbles.add(Bubble(resId))
        }
        // A TypedArray must be recycled once read. It must not be used after this.
        array.recycle()
    }

    /** A sticker was added: the text panel opens on it. */
    override fun onStickerEdit(sticker: Sticker) {
        val activity = host as ScreenshotEditorActivity? ?: return
        // A fragment transaction committed after the activity has saved its state throws. So the
        // panel only opens while the activity is resumed.
        if (!activity.resumed) return
        (sticker as? TextSticker)?.text?.let { activity.textFormat?.text = it }
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.content_container, TextEditorFragment())
            .commit()
    }

    override fun openOption() {
        binding?.stickerView?.handlingSticker?.let { onStickerEdit(it) }
    }

    private fun current(): TextSticker? = binding?.stickerView?.handlingSticker as? TextSticker

    private fun refresh(sticker: TextSticker) {
        sticker.resizeText()
        binding?.stickerView?.invalidate()
    }

    /** Sets the text of the selected sticker; with none, a plain text sticker is added. */
    fun setText(text: String) {
        val stickerView = binding?.stickerView ?: return
        var sticker = current()
        if (sticker == null) {
            // The box is three fifths of the view width and a third as high. A 1000 px view gives
            // 600 × 200. Before layout the width is 0, so 600 is used, giving 360 × 120.
            val width = (if (stickerView.width > 0) stickerView.width else 600) * 3 / 5
            val box = GradientDrawable()
            // Colour 0 is fully transparent, so only the text shows, not the box.
            box.setColor(0)
            box.setSize(width, width / 3)
            sticker = TextSticker(requireContext(), box, Rect(0, 0, width, width / 3))
            sticker.text = text
            (host as ScreenshotEditorActivity?)?.textFormat?.let { sticker.setTextColor(it.textColorSolid()) }
            // Fits the text to the box before the sticker is first drawn.
            sticker.resizeText()
            // Added from the text panel itself, so the panel is not opened again.
            val listener = stickerView.onStickerOperationListener
            stickerView.onStickerOperationListener = null
            stickerView.addSticker(sticker)
            stickerView.onStickerOperationListener = listener
            return
        }
        sticker.text = text
        refresh(sticker)
    }

    fun applyTextColor(color: Int) {
        val sticker = current() ?: return
        sticker.setTextColor(color)
        refresh(sticker)
    }

    fun applyTextSpacing(lineSpacing: Float, spacing: Float) {
        val sticker = current() ?: return
        sticker.lineSpacing = lineSpacing
        // Paint letter spacing is in ems, not pixels.
        sticker.paint.letterSpacing = spacing
        refresh(sticker)
    }

    fun applyTextStyle(bold: Boolean, italic: Boolean, underline: Boolean) {
        val sticker = current() ?: return
        // Both flags together give BOLD_ITALIC. That case must come before the single ones.
        val style = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        // Any earlier font family is replaced by the default family in the chosen style.
        sticker.setTypeface(Typeface.create(Typeface.DEFAULT, style))
        sticker.paint.isUnderlineText = underline
        refresh(sticker)
    }

    fun applyTextAlign(alignment: Layout.Alignment) {
        val sticker = current() ?: return
        sticker.alignment = alignment
        refresh(sticker)
    }

    /** Draws the stickers onto the activity's bitmap, then hands on to the presenter. */
    override fun setListener(callback: Presenter) {
        presenter = callback
        val activity = host as ScreenshotEditorActivity?
        val binding = binding
        val bitmap = activity?.bitmap
        // With no stickers the bitmap is left as it is. The callback still completes below.
        if (activity != null && binding != null && bitmap != null && binding.stickerView.stickers.isNotEmpty()) {
            // A Canvas can only draw into a mutable bitmap, so the stickers go onto a mutable
            // copy.
            val out = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val toBitmap = Matrix()
            // The inverse maps sticker view coordinates back to bitmap pixels, so each sticker
            // lands where it was shown.
            bitmapToView(binding, bitmap).invert(toBitmap)
            binding.stickerView.drawStickers(Canvas(out), toBitmap)
            activity.bitmap = out
            // The stickers are now part of the bitmap. Clearing them keeps them from being drawn
            // again over it.
            binding.stickerView.stickers.clear()
            binding.stickerView.handlingSticker = null
            binding.imageView.setImageBitmap(out)
        }
        callback.onComplete()
    }

    /** Maps bitmap pixels to sticker view coordinates, as the picture is shown. */
    private fun bitmapToView(binding: FragmentTextBinding, bitmap: Bitmap): Matrix {
        val imageView = binding.imageView
        // The image matrix places the drawable inside the image view's padding.
        val matrix = Matrix(imageView.imageMatrix)
        val drawable = imageView.drawable
        // Zero-size bounds would give a zero scale, which cannot be inverted.
        if (drawable != null && drawable.bounds.width() > 0 && drawable.bounds.height() > 0) {
            // Takes bitmap pixels to drawable units. A 2000 px wide bitmap in 1000 wide bounds
            // scales by 0.5.
            matrix.preScale(
                drawable.bounds.width().toFloat() / bitmap.width,
                drawable.bounds.height().toFloat() / bitmap.height
            )
        }
        // left and top are relative to each view's parent. This offset between the two views holds
        // when both share a parent.
        matrix.postTranslate(
            (imageView.left + imageView.paddingLeft - binding.stickerView.left).toFloat(),
            (imageView.top + imageView.paddingTop - binding.stickerView.top).toFloat()
        )
        return matrix
    }
}
