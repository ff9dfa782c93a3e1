/*
 * Drives the text-editing panel of the screenshot editor: an input field plus a format bar made of
 * tabs, a colour picker and sliders. Setup takes the TextFormat held by the host
 * ScreenshotEditorActivity, creating one if absent, so every colour and default set here changes
 * that shared object. Typed text goes to the activity through onTextChange, and picked colours are
 * sent by getSelectedTab to the text, border, background or shadow handler. Tab, style, alignment
 * and slider events go to separate listener objects that receive this fragment. initViews ends by
 * clicking the secondary button, which hides the keyboard, fades the format bar in and selects the
 * text tab when none is selected.
 */
package app.editor2

import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.OneShotPreDrawListener

import app.base.BaseFragment
import app.reader.ColorRepository
import app.zalrorio.internal.ColorPickListener
import com.rendanex.zalrorio.R
import com.rendanex.zalrorio.databinding.FragmentTextEditorBinding
import com.rendanex.zalrorio.databinding.ViewTextFormatBinding
import com.rendanex.zalrorio.model.GraColor
import com.rendanex.zalrorio.model.TextFormat
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity
import ui.callback.ResultTask

class TextEditorFragment : BaseFragment<FragmentTextEditorBinding, FragmentHost>(),
    View.OnClickListener,
    TextWatcher, SeekBar.OnSeekBarChangeListener,
    ColorPickListener {

    private val tag = "TextEditor"

    /**
     * Tab ids count up from tabText: text 1, border 2, background 3, shadow 4, size 5;
     * getSelectedTab returns 0 when no tab is selected.
     */
    val tabText = 1
    val tabBorder = tabText + 1
    val tabBackground = tabText + 2
    val tabShadow = tabText + 3
    val tabSize = tabText + 4
    /**
     * Replaced in initViews by the activity's instance, so writes here reach the activity's state
     * without being copied back.
     */
    var textFormat = TextFormat()

    override fun bindContainer(container: ViewGroup) {
        binding = FragmentTextEditorBinding.bind(
            layoutInflater.inflate(R.layout.fragment_text_editor, container, false)
        )
    }

    override fun initViews(view: View) {
        val activity = host as ScreenshotEditorActivity
        if (activity.textFormat == null) {
            activity.textFormat = TextFormat()
        }
        // Safe to assert non-null because the lines above fill it when it is empty.
        textFormat = activity.textFormat!!
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)

        binding.editText.isLongClickable = false
        // The stored text is trimmed before display, so leading or trailing blanks are dropped
        // from the field.
        val text = textFormat.text.trim()
        binding.editText.setText(text)
        // Added after setText, so loading the stored text does not trigger afterTextChanged and
        // does not echo back to the activity.
        binding.editText.addTextChangedListener(this)
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.secondaryButton.clearColorFilter()
            }
        }

        binding.formatBar.colorPicker.setListener(this)
        binding.formatBar.colorPicker.setColors(ColorRepository().loadColors())
        // Lets the host select a picker colour by name later; payloads that are not a String are
        // ignored.
        host?.register("loadColor", ResultTask { payload, _ ->
            if (payload is String) {
                binding.formatBar.colorPicker.selectByName(payload)
            }
        })

        val seekListener = TextEditorSeekListener(this)
        // One listener instance is shared by all tab views. The style buttons and the alignment
        // buttons get their own instances, built with different integers.
        val onClickListener = TextStyleClickListener(this, 0)
        for (i in 0 until binding.formatBar.tabContainer.childCount) {
            binding.formatBar.tabContainer.getChildAt(i).setOnClickListener(onClickListener)
        }
        binding.formatBar.valueSeekBar.setOnSeekBarChangeListener(seekListener)
        binding.formatBar.sizeSeekBar.setOnSeekBarChangeListener(seekListener)

        binding.formatBar.spacingSeekBar.setOnSeekBarChangeListener(seekListener)
        binding.formatBar.shadowOpacitySeekBar.setOnSeekBarChangeListener(seekListener)
        binding.formatBar.shadowXSeekBar.setOnSeekBarChangeListener(seekListener)
        binding.formatBar.shadowYSeekBar.setOnSeekBarChangeListener(seekListener)
        binding.formatBar.shadowBlurSeekBar.setOnSeekBarChangeListener(seekListener)

        val onStyleClick = TextStyleClickListener(this, 1)
        binding.formatBar.boldButton.setOnClickListener(onStyleClick)
        binding.formatBar.underlineButton.setOnClickListener(onStyleClick)
        binding.formatBar.italicButton.setOnClickListener(onStyleClick)
        val onAlignClick = TextStyleClickListener(this, 2)
        binding.formatBar.alignLeftButton.setOnClickListener(onAlignClick)
        binding.formatBar.alignCenterButton.setOnClickListener(onAlignClick)
        binding.formatBar.alignRightButton.setOnClickListener(onAlignClick)
        Log.d("TextEditor", "updateTextSize: ")
        val editText: AppCompatEditText = binding.editText
        // Runs once, just before the next draw, when the restored text is laid out, and moves the
        // cursor to its end.
        OneShotPreDrawListener.add(editText) {
            editText.setSelection(editText.length())
        }
        // Opens the format bar on entry through the same path as a user tap on the secondary
        // button.
        binding.secondaryButton.performClick()
    }

    fun isTabShadowSelected(): Boolean = getSelectedTab() == tabShadow

    fun isReady(): Boolean = isAdded && binding != null

    /**
     * The first selected tab in this order wins, with size checked first. If several tabs were
     * selected at once, the size tab would be reported.
     */
    fun getSelectedTab(): Int {
        return when {
            binding.formatBar.sizeTab.isSelected -> tabSize
            binding.formatBar.textTab.isSelected -> tabText
            binding.formatBar.backgroundTab.isSelected -> tabBackground
            binding.formatBar.borderTab.isSelected -> tabBorder
            binding.formatBar.shadowTab.isSelected -> tabShadow
            else -> 0
        }
    }

    // Shows the option panels that belong to the given tab.
    fun showTab(tab: Int) {
        // Text, background and border share one layout and differ only in the icon beside the
        // value slider. Shadow swaps the value slider for the shadow sliders. Size hides the
        // picker and shows only the size controls. Any other value leaves visibility unchanged.
        when (tab) {
            tabText -> {
                binding.formatBar.colorPicker.visibility = View.VISIBLE
                binding.formatBar.valueContainer.visibility = View.VISIBLE
                binding.formatBar.shadowContainer.visibility = View.GONE
                binding.formatBar.sizeGroup.visibility = View.GONE
                binding.formatBar.sizeContainer.visibility = View.GONE
                binding.formatBar.sizeGroup.visibility = View.GONE
                binding.formatBar.valueIcon.setImageResource(R.drawable.ic_opacity)
            }
            tabBackground -> {
                binding.formatBar.colorPicker.visibility = View.VISIBLE
                binding.formatBar.valueContainer.visibility = View.VISIBLE
                binding.formatBar.shadowContainer.visibility = View.GONE
                binding.formatBar.sizeGroup.visibility = View.GONE
                binding.formatBar.sizeContainer.visibility = View.GONE
                binding.formatBar.sizeGroup.visibility = View.GONE
                binding.formatBar.valueIcon.setImageResource(R.drawable.ic_opacity)
            }
            tabBorder -> {
                binding.formatBar.colorPicker.visibility = View.VISIBLE
                binding.formatBar.valueContainer.visibility = View.VISIBLE
                binding.formatBar.shadowContainer.visibility = View.GONE
                binding.formatBar.sizeGroup.visibility = View.GONE
                binding.formatBar.sizeContainer.visibility = View.GONE
                binding.formatBar.sizeGroup.visibility = View.GONE
                binding.formatBar.valueIcon.setImageResource(R.drawable.ic_border_weight)
            }
            tabShadow -> {
                binding.formatBar.colorPicker.visibility = View.VISIBLE
                binding.formatBar.valueContainer.visibility = View.GONE
                binding.formatBar.shadowContainer.visibility = View.VISIBLE
                binding.formatBar.sizeGroup.visibility = View.GONE
                binding.formatBar.sizeContainer.visibility = View.GONE
                binding.formatBar.sizeGroup.visibility = View.GONE
                // Resource 0 clears the icon, since this tab hides the value slider.
                binding.formatBar.valueIcon.setImageResource(0)
            }
            tabSize -> {
                binding.formatBar.colorPicker.visibility = View.GONE
                binding.formatBar.valueContainer.visibility = View.GONE
                binding.formatBar.shadowContainer.visibility = View.GONE
                binding.formatBar.sizeGroup.visibility = View.GONE
                binding.formatBar.sizeContainer.visibility = View.VISIBLE
                binding.formatBar.sizeGroup.visibility = View.VISIBLE
                binding.formatBar.valueIcon.setImageResource(0)
            }
        }
    }

    fun onBackgroundColorChange(color: GraColor) {
        // The first background colour also sets opacity to 100 on both the slider and the format,
        // so that the colour appears fully opaque instead of at a previous or zero opacity.
        if (textFormat.background!!.isNone()) {
            binding.formatBar.valueSeekBar.progress = 100
            textFormat.bgOpacity(100)

        }
        if ( textFormat != null) {
            textFormat.bgColor(color)
        }
        textFormat.background
    }

    fun onShadowColorChange(color: GraColor) {
        // First shadow colour also gives visible defaults: opacity and blur 100, offset 50 by 70,
        // with the X and Y bars moved to match.
        if (textFormat.shadowColor!!.isNone()) {
            binding.formatBar.shadowOpacitySeekBar.progress = 100
            binding.formatBar.shadowBlurSeekBar.progress = 100
            binding.formatBar.shadowXSeekBar.progress = 50
            binding.formatBar.shadowYSeekBar.progress = 70
            textFormat.shadowOpacity(100)
            textFormat.shadowBlur(100)
            textFormat.shadowTranslate(50, 70)
        }
        if (textFormat != null) {
            textFormat.shadowColor((color))
        }
        Log.d("TextEditor", "updateShadow: ")
    }

    fun onBorderColorChange(color: GraColor) {
        Log.d(tag, ": onBorderColorChange")
        // With no border yet, the weight starts at 20 on both the value slider and the format, so
        // the first border colour is visible.
        if (textFormat.borderColor!!.isNone()) {
            binding.formatBar.valueSeekBar.progress = 20
            textFormat.borderWeight(20)
        }
        if (textFormat != null) {
            textFormat.borderColor((color))
        }
        Log.d("TextEditor", "updateBorder: ")
    }

    override fun onClick(view: View?) {
        if (view != null) {
            val selectedColor = requireContext().getColor(R.color.colorTagSelected)
            when (view.id) {
                // Tints this button as selected, hides the keyboard, then fades the format bar
                // from alpha 0 to 1 over 230 ms after a 100 ms delay.
                binding.secondaryButton.id -> {
                    binding.secondaryButton.setColorFilter(selectedColor)
                    var bar: LinearLayout = binding.formatBar.containerTextFormat
                    host?.run {
                        hideKeyboard(binding.editText)
                    }
                    val fadeIn = ObjectAnimator.ofFloat(bar, View.ALPHA, 0f, 1f)
                    fadeIn.duration = 230
                    fadeIn.startDelay = 100
                    fadeIn.interpolator = AccelerateInterpolator()
                    fadeIn.addListener(FadeInListener(bar, bar))
                    fadeIn.start()
                    // The first time the bar opens, no tab is selected yet, so clicking the text
                    // tab gives the picker a target.
                    if (getSelectedTab() == 0) {
                        binding.formatBar.textTab.performClick()
                    }
                }
                // Closes the editor: hides the keyboard first, then asks the activity to pop this
                // fragment.
                binding.primaryButton.id -> {
                    host?.run {
                        hideKeyboard(binding.editText)
                    }
                    host?.run {
                        (this as ScreenshotEditorActivity).popFragment()
                    }

                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Forwards the whole current text on every edit, not only the changed range.
     */
    override fun afterTextChanged(s: Editable?) {
        Log.d("TextEditor", "afterTextChanged: ")
        host?.run {
            val text = binding.editText.getText().toString()
            (this as ScreenshotEditorActivity).onTextChange(text)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    /**
     * A colour picked while the size tab or no tab is selected matches no branch and is dropped.
     */
    override fun onColorPicked(color: GraColor) {
        val tab = getSelectedTab()
        when (tab) {
            tabText -> {
                // Opacity is reset only when the text colour is none.
                if (textFormat.textColor.isNone()) {
                    binding.formatBar.valueSeekBar.progress = 100
                    textFormat.textOpacity(100)
                }
                textFormat.textColor(color)
                host?.run {
                    // The activity receives the solid text colour computed by the format, not the
                    // raw picked colour.
                    val textColor = textFormat.textColorSolid()
                    (this as ScreenshotEditorActivity).onTextColorChange(textColor)
                }
            }
            tabBorder -> {
                onBorderColorChange(color)
            }
            tabBackground -> {
                onBackgroundColorChange(color)
            }
            tabShadow -> {
                onShadowColorChange(color)
            }
        }
    }

    companion object {
        /**
         * Applies black as the shadow colour only when the picker has nothing selected. It also
         * selects black by name so that the picker shows the colour in use.
         */
        fun resetColorToBlack(self: TextEditorFragment) {
            val color = GraColor.black()
            if (self.binding.formatBar.colorPicker.hasNoSelection()) {
                self.binding.formatBar.colorPicker.selectByName(color.name)
                self.onShadowColorChange(color)
            }
        }
    }
}

// The binding is read only while the view exists (between bindContainer and onDestroy).
private val FragmentTextEditorBinding?.primaryButton: ImageButton get() = this!!.primaryButton
private val FragmentTextEditorBinding?.secondaryButton: ImageButton get() = this!!.secondaryButton
private val FragmentTextEditorBinding?.editText: AppCompatEditText get() = this!!.editText
/**
 * Each accessor reads through a nullable binding, so using it once the binding is cleared throws a
 * NullPointerException.
 */
private val FragmentTextEditorBinding?.formatBar: ViewTextFormatBinding get() = this!!.formatBar
