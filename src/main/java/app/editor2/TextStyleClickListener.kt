/*
 * Handles clicks in the text editor's format bar, using the kind value to pick one of three
 * behaviours: tab switching, style toggles or alignment. A tab click shows that tab and loads the
 * current TextFormat into the shared colour picker and sliders, whose later drags
 * TextEditorSeekListener reads against the same selected tab. Style and alignment clicks rebuild
 * the value from the buttons' selection states, store it in the format, and pass what the format
 * reports to the host ScreenshotEditorActivity's editor. Because values are loaded by setting
 * progress in code, the seek listener ignores them.
 */
package app.editor2

import android.text.Layout
import android.util.Log
import android.view.View
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.model.TextFormat
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity

/**
 * A kind of 0 means a tab button and 1 means a bold, underline or italic toggle; any other value
 * is handled as an alignment button.
 */
class TextStyleClickListener(
    val fragment: TextEditorFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (kind) {
            // Selects the tab whose id matches v, then loads the current format into that tab's
            // controls. Throws if fragment.textFormat is null.
            0 -> {
                val binding =
                    fragment.binding!!
                val count = binding.formatBar.tabContainer.childCount
                // Every tab child is cleared before v is marked, so among the tabs only the
                // clicked one stays selected.
                for (i in 0 until count) {
                    val child = binding.formatBar.tabContainer.getChildAt(i)
                    child.isSelected = false
                }
                v.isSelected = true

                val id = v.id
                if (id == R.id.btn_text) {
                    fragment.showTab(fragment.tabText)
                    // Text colour cannot be transparent: drop the leading "none" entry if present
                    val colors = binding.formatBar.colorPicker.colors
                    if (colors.isNotEmpty() && colors[0].isNone()) {
                        colors.removeAt(0)
                        // The adapter is told about the removal at position 0 so its rows stay in
                        // step with the changed colour list.
                        binding.formatBar.colorPicker.adapter?.notifyItemRemoved(0)
                    }

                    val format: TextFormat = fragment.textFormat!!
                    binding.formatBar.colorPicker.selectByName(format.textColor.name)
                    // The same slider holds text opacity here, border weight on the border tab and
                    // background opacity on the background tab, matching the tab branches in
                    // TextEditorSeekListener.
                    binding.formatBar.valueSeekBar.progress = format.normalTextOpacity()
                } else if (id == R.id.btn_shadow) {
                    fragment.showTab(fragment.tabShadow)

                    // The shadow, border and background tabs add back a transparent option to the
                    // list that the text tab trims.
                    binding.formatBar.colorPicker.addTransparentColor()
                    val format: TextFormat = fragment.textFormat!!
                    binding.formatBar.colorPicker.selectByName(format.shadowColor.name)

                    binding.formatBar.shadowOpacitySeekBar.progress = format.normalShadowOpacity()
                    binding.formatBar.shadowBlurSeekBar.progress = format.normalShadowBlur()
                    // Index 0 goes to the X slider and index 1 to the Y slider, the same order
                    // TextEditorSeekListener passes to shadowTranslate.
                    val translate: IntArray = format.normalShadowTranslate()
                    binding.formatBar.shadowXSeekBar.progress = translate[0]
                    binding.formatBar.shadowYSeekBar.progress = translate[1]
                } else if (id == R.id.btn_size) {
                    fragment.showTab(fragment.tabSize)

                    val format: TextFormat = fragment.textFormat!!
                    binding.formatBar.boldButton.isSelected = format.isBold()
                    binding.formatBar.underlineButton.isSelected = format.isUnderLine()
                    binding.formatBar.italicButton.isSelected = format.isItalic()
                    // All three alignment buttons are cleared before the matching one is set, so a
                    // textAlign outside CENTER, LEFT and RIGHT leaves none selected.
                    binding.formatBar.alignCenterButton.isSelected = false
                    binding.formatBar.alignLeftButton.isSelected = false
                    binding.formatBar.alignRightButton.isSelected = false
                    val textAlign: Int = format.textAlign
                    if (textAlign == TextFormat.CENTER) binding.formatBar.alignCenterButton.isSelected = true else if (textAlign == TextFormat.LEFT) binding.formatBar.alignLeftButton.isSelected =
                        true else if (textAlign == TextFormat.RIGHT) binding.formatBar.alignRightButton.isSelected = true

                    binding.formatBar.sizeSeekBar.progress = format.normalSpacing()
                    binding.formatBar.spacingSeekBar.progress = format.normalLineSpacing()
                } else if (id == R.id.btn_border) {
                    fragment.showTab(fragment.tabBorder)
                    binding.formatBar.colorPicker.addTransparentColor()

                    val format: TextFormat = fragment.textFormat!!
                    binding.formatBar.colorPicker.selectByName(format.borderColor.name)
                    binding.formatBar.valueSeekBar.progress = format.normalBorderWeight()
                } else if (id == R.id.btn_background) {
                    fragment.showTab(fragment.tabBackground)
                    binding.formatBar.colorPicker.addTransparentColor()

                    val format: TextFormat = fragment.textFormat!!
                    binding.formatBar.colorPicker.selectByName(format.background.name)
                    binding.formatBar.valueSeekBar.progress = format.normalBgOpacity()
                }
            }

            1 -> {
                // The clicked button is toggled first, so the style built below already includes
                // its new state.
                v.isSelected = !v.isSelected
                // The style starts at NORMAL and ORs in one flag per selected button. With bold
                // and italic on, for example, the result is BOLD or ITALIC.
                var style: Int = TextFormat.NORMAL

                val binding =
                    fragment.binding!!
                if (binding.formatBar.boldButton.isSelected) {
                    style = style or TextFormat.BOLD
                }
                if (binding.formatBar.underlineButton.isSelected) {
                    style = style or TextFormat.UNDERLINE
                }
                if (binding.formatBar.italicButton.isSelected) {
                    style = style or TextFormat.ITALIC
                }
                fragment.textFormat?.textStyle = style

                Log.d("TextEditor", "updateTextStyle: ")
                // Without a host, handling ends after the style is stored in the format.
                val host: FragmentHost = fragment.host as FragmentHost? ?: return
                val format: TextFormat = fragment.textFormat!!
                val isBold = format.isBold()
                val isItalic = format.isItalic()
                val isUnderLine = format.isUnderLine()
                // The cast throws for any other host class, and a null editor skips the update.
                val editor =
                    (host as ScreenshotEditorActivity).editor ?: return
                editor.applyTextStyle(isBold, isItalic, isUnderLine)
            }

            else -> {
                val binding =
                    fragment.binding!!
                // Clearing all three buttons and then marking v makes the clicked button the only
                // one that decides the alignment.
                binding.formatBar.alignRightButton.isSelected = false
                binding.formatBar.alignCenterButton.isSelected = false
                binding.formatBar.alignLeftButton.isSelected = false
                v.isSelected = true

                // CENTER is the default, so unless v is the left or right button the stored
                // alignment is CENTER.
                var align: Int = TextFormat.CENTER
                if (binding.formatBar.alignLeftButton.isSelected) align = TextFormat.LEFT
                if (binding.formatBar.alignRightButton.isSelected) align = TextFormat.RIGHT
                fragment.textFormat?.textAlign = align

                val host: FragmentHost = fragment.host as FragmentHost? ?: return
                val format: TextFormat = fragment.textFormat!!
                // The format turns its integer alignment into the Layout.Alignment that the editor
                // takes.
                val alignment: Layout.Alignment = format.align()
                Log.d("ScreenshotEditorActivity", "onTextAlignChange: ")
                val editor =
                    (host as ScreenshotEditorActivity).editor ?: return
                editor.applyTextAlign(alignment)
            }
        }
    }
}
