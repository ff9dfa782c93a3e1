/*
 * Turns slider drags in the text editor's format bar into changes on the fragment's TextFormat,
 * choosing what to change from the id of the seek bar that moved. One slider is shared, and the
 * fragment's selected tab decides whether it sets border weight, text opacity or background
 * opacity. Text opacity and both spacing sliders also push values read back from the format to the
 * host ScreenshotEditorActivity's editor. The border, background and shadow cases only update the
 * format. Changes not made by the user are ignored, so TextStyleClickListener can load values into
 * these sliders without writing them back.
 */
package app.editor2

import android.util.Log
import android.widget.SeekBar
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.GraColor
import com.rendanex.zalrorio.model.TextFormat
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity

/**
 * On every event this reads binding, textFormat and host from the fragment. The many !! uses throw
 * if binding or textFormat is null while a slider is being dragged.
 */
class TextEditorSeekListener(val fragment: TextEditorFragment) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Android reports fromUser false for progress set in code, such as the values
        // TextStyleClickListener loads when a tab opens, so that loading never feeds back into the
        // format or the editor.
        if (seekBar == null || !fromUser) return

        when (seekBar.id) {
            // Shared slider: its meaning depends on the selected tab
            R.id.seek_text_background -> {

                val binding =
                    fragment.binding!!
                // The label shows the slider's raw progress, so a progress of 40 appears as "40".
                binding.formatBar.valueText
                    .text = binding.formatBar.valueSeekBar.progress.toString()

                val tab: Int = fragment
                    .getSelectedTab()
                if (tab == fragment.tabBorder) {

                    // If the picker is on transparent when the weight is dragged, the border
                    // colour first switches to white, both in the picker and through
                    // onBorderColorChange, and only then is the weight stored.
                    if (binding.formatBar.colorPicker.isTransparentSelected()) {
                        val color =
                            GraColor.white()
                        binding.formatBar.colorPicker.selectByName(
                            color.name
                        )
                        fragment.onBorderColorChange(color)
                    }

                    val weight = seekBar.progress

                    Log.d("TextEditor", ": onBorderWeightChange")
                    // The safe call skips the store when textFormat is null, but this branch has
                    // no other use of the format.
                    fragment.textFormat?.borderWeight(weight)

                    Log.d("TextEditor", "updateBorder: ")
                } else if (tab == fragment.tabText) {
                    val opacity = seekBar.progress

                    fragment.textFormat?.textOpacity(opacity)

                    Log.d("TextEditor", "updateTextColor: ")
                    // When the fragment has no host, handling ends here, although the new opacity
                    // is already stored in the format.
                    val host: FragmentHost = fragment.host as FragmentHost? ?: return
                    val format: TextFormat = fragment.textFormat!!
                    // The colour is read after textOpacity has been called, so any change that
                    // setter makes is visible here.
                    val textColor: Int =
                        format.textColorSolid()
                    Log.d("ScreenshotEditorActivity", "onTextColorChange: ")
                    val editor =
                        (host as ScreenshotEditorActivity).editor ?: return
                    editor.applyTextColor(textColor)
                } else if (tab == fragment.tabBackground) {
                    // This works like the border branch, but the fallback colour for a transparent
                    // background is GraColor.acc().
                    if (binding.formatBar.colorPicker.isTransparentSelected()) {
                        val color =
                            GraColor.acc()
                        binding.formatBar.colorPicker.selectByName(
                            color.name
                        )
                        fragment.onBackgroundColorChange(color)
                    }
                    val opacity = seekBar.progress

                    fragment.textFormat?.bgOpacity(opacity)

                    val format: TextFormat = fragment.textFormat!!
                    val background: GraColor = format.background
                }
            }

            // Only letter spacing is stored here, but the editor is always sent the pair read back
            // from the format, line spacing first.
            R.id.seek_text_spacing -> {
                val spacing = seekBar.progress

                fragment.textFormat?.spacing(spacing)

                Log.d("TextEditor", "updateSpacing: ")
                val host: FragmentHost = fragment.host as FragmentHost? ?: return
                val format: TextFormat = fragment.textFormat!!
                val lineSpacing: Float = format.lineSpacing
                val letterSpacing: Float = format.spacing
                Log.d("ScreenshotEditorActivity", "onTextLineSpacingChange: ")
                val editor =
                    (host as ScreenshotEditorActivity).editor ?: return
                editor.applyTextSpacing(lineSpacing, letterSpacing)
            }

            // This mirrors the letter-spacing branch with the other value stored, and it calls
            // applyTextSpacing with the same argument order.
            R.id.seek_text_line_spacing -> {
                val lineSpacing = seekBar.progress

                fragment.textFormat?.lineSpacing(lineSpacing)

                Log.d("TextEditor", "updateSpacing: ")
                val host: FragmentHost = fragment.host as FragmentHost? ?: return
                val format: TextFormat = fragment.textFormat!!
                val formatLineSpacing: Float = format.lineSpacing
                val letterSpacing: Float =
                    format.spacing
                Log.d("ScreenshotEditorActivity", "onTextLineSpacingChange: ")
                val editor =
                    (host as ScreenshotEditorActivity).editor ?: return
                editor.applyTextSpacing(formatLineSpacing, letterSpacing)
            }

            // The shadow cases change the format and log, with no editor call made from this
            // listener.
            R.id.seek_shadow_weight -> {
                fragment.isTabShadowSelected()
                val shadowWeight = seekBar.progress

                fragment.textFormat?.shadowOpacity(shadowWeight)

                Log.d("TextEditor", "updateShadow: ")
            }

            R.id.seek_shadow_x -> {
                fragment.isTabShadowSelected()
                // Both offsets are read from their own sliders whichever one moved, so the format
                // always gets the full pair. For example, moving X to 12 while Y sits at 5 stores
                // (12, 5).
                val shadowX: Int =
                    fragment.binding!!.formatBar.shadowXSeekBar.progress
                val shadowY: Int =
                    fragment.binding!!.formatBar.shadowYSeekBar.progress

                fragment.textFormat?.shadowTranslate(shadowX, shadowY)

                Log.d("TextEditor", "updateShadow: ")
            }

            R.id.seek_shadow_y -> {
                fragment.isTabShadowSelected()
                val shadowX: Int =
                    fragment.binding!!.formatBar.shadowXSeekBar.progress
                val shadowY: Int =
                    fragment.binding!!.formatBar.shadowYSeekBar.progress

                fragment.textFormat?.shadowTranslate(shadowX, shadowY)

                Log.d("TextEditor", "updateShadow: ")
            }

            R.id.seek_shadow_blur -> {
                fragment.isTabShadowSelected()

                val shadowBlur = seekBar.progress
                fragment.textFormat?.shadowBlur(shadowBlur)

                Log.d("TextEditor", "updateShadow: ")
            }
        }
    }

    /**
     * Touch start and stop need no work because every update happens in onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
