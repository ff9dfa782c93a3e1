/*
 * Holds one text item's styling and converts between 0..100 slider values and stored units.
 * Setters pass slider input through mapRange into pixel sizes, alpha bytes, spacing multipliers
 * and shadow offsets, and each normal* method runs the inverse mapping so a UI can restore its
 * sliders. Colour setters read the alpha of the colour being replaced and stamp it onto every
 * entry of the new GraColor, so a hue change keeps the opacity; opacity setters rewrite alpha in
 * place. Style is a bit set built from the companion flags.
 */
package com.rendanex.zalrorio.model

import android.graphics.Color
import android.text.Layout
import androidx.core.graphics.ColorUtils

data class TextFormat(
    var text: String = "",
    var font: String = "",
    var textSize: Int = 28,
    var textColor: GraColor = GraColor("WHITE", mutableListOf(Color.WHITE)),
    var borderColor: GraColor = GraColor("TRANSPARENT", mutableListOf(Color.TRANSPARENT)),
    var borderWeight: Int = 0,
    var background: GraColor = GraColor("TRANSPARENT", mutableListOf(Color.TRANSPARENT)),
    var shadowColor: GraColor = GraColor("TRANSPARENT", mutableListOf(Color.TRANSPARENT)),
    var shadowX: Int = 0,
    var shadowY: Int = 0,
    var shadowBlur: Int = 0,
    var textStyle: Int = NORMAL,
    var textAlign: Int = CENTER,
    var spacing: Float = 0f,
    var lineSpacing: Float = 1f
) : SelectItem(false) {
    companion object {
        /**
         * align() maps CENTER to ALIGN_CENTER, LEFT to ALIGN_NORMAL and any other value to
         * ALIGN_OPPOSITE.
         */
        val CENTER = 0
        val LEFT = 1
        val RIGHT = 2

        /**
         * Flags are distinct powers of two so they can be OR-ed into textStyle and tested with a
         * bitwise and.
         */
        var NORMAL = 1 //0000 0001
        var UNDERLINE = 2
        var ITALIC = 4
        var BOLD = 8
    }

    fun textSize(value: Int) {
        // Slider 0..100 maps to 0..150 size, e.g. 50 gives 75; toInt truncates toward zero.
        textSize = mapRange(0f, 100f, 0f, 150f, value).toInt()
    }

    fun textOpacity(value: Int) {
        // Slider 0..100 maps to alpha 0..255, e.g. 50 gives 127.5, stored as 127, applied to every
        // entry of the list.
        val alpha = mapRange(0f, 100f, 0f, 255f, value).toInt()
        textColor.colors.forEachIndexed { index, c ->
            textColor.colors[index] = ColorUtils.setAlphaComponent(c, alpha)
        }
    }

    fun textColorSolid(): Int {
        return textColor.solidColor()
    }

    fun textColor(value: GraColor) {
        // Alpha is captured before the swap so the new colour inherits the current opacity; the
        // passed GraColor's own list is rewritten, so the caller's object changes too.
        val alpha = Color.alpha(textColor.solidColor())
        textColor = value
        if (!value.isNone())
            textColor.colors.forEachIndexed { index, c ->
                textColor.colors[index] = ColorUtils.setAlphaComponent(c, alpha)
            }
    }

    fun borderWeight(value: Int) {
        // Slider 0..100 maps to weight 0..20, e.g. 50 gives 10.
        borderWeight = mapRange(0f, 100f, 0f, 20f, value).toInt()
    }

    fun borderColor(value: GraColor) {
        borderColor = value
    }

    fun bgColor(value: GraColor) {
        val alpha = Color.alpha(background.solidColor())
        background = value
        if (!value.isNone())
            background.colors.forEachIndexed { index, c ->
                background.colors[index] = ColorUtils.setAlphaComponent(c, alpha)
            }
    }

    fun bgOpacity(value: Int) {
        val alpha = mapRange(0f, 100f, 0f, 255f, value).toInt()
        background.colors.forEachIndexed { i, _ ->
            background.colors[i] = ColorUtils.setAlphaComponent(background.colors[i], alpha)
        }
    }

    fun spacing(value: Int) {
        // Slider 0..100 maps to -0.2..0.2, so 50 gives 0 extra spacing.
        spacing = mapRange(0f, 100f, -0.2f, 0.2f, value)
    }

    fun lineSpacing(value: Int) {
        // Slider 0..100 maps to 0.5..1.5, so 50 gives a 1.0 multiplier.
        lineSpacing = mapRange(0f, 100f, 0.5f, 1.5f, value)
    }

    fun shadowColor(value: GraColor) {
        val alpha = Color.alpha(shadowColor.solidColor())
        shadowColor = value
        if (!value.isNone())
            shadowColor.colors.forEachIndexed { i, _ ->
                shadowColor.colors[i] = ColorUtils.setAlphaComponent(shadowColor.colors[i], alpha)
            }
    }

    fun shadowOpacity(value: Int) {
        val alpha = mapRange(0f, 100f, 0f, 255f, value).toInt()
        shadowColor.colors.forEachIndexed { i, _ ->
            shadowColor.colors[i] = ColorUtils.setAlphaComponent(shadowColor.colors[i], alpha)
        }
    }

    fun shadowTranslate(x: Int, y: Int) {
        // Each axis maps 0..100 to -30..30, so 50 means no offset.
        shadowX = mapRange(0f, 100f, -30f, 30f, x).toInt()
        shadowY = mapRange(0f, 100f, -30f, 30f, y).toInt()

    }

    fun shadowBlur(value: Int) {
        // Slider 0..100 maps to blur 1..10, e.g. 50 gives 5.5, stored as 5.
        shadowBlur = mapRange(0f, 100f, 1f, 10f, value).toInt()
    }

    fun isUnderLine(): Boolean {
        return (textStyle and UNDERLINE) > 0
    }

    fun isItalic(): Boolean {
        return (textStyle and ITALIC) > 0
    }

    fun isBold(): Boolean {
        return (textStyle and BOLD) > 0
    }

    fun setStyleFlag(isBold: Boolean, isItalic: Boolean, isUnderline: Boolean) {
        // Starting from NORMAL clears earlier flags; bold plus underline yields 1 or 8 or 2 = 11.
        textStyle = NORMAL
        if (isBold)
            textStyle = textStyle or BOLD
        if (isItalic)
            textStyle = textStyle or ITALIC
        if (isUnderline)
            textStyle = textStyle or UNDERLINE
    }

    fun fixClipText(): String {
        // Pads the trimmed text with one space on each side.
        return " ${text.trim()} "
    }

    fun normalSize(): Int {
        // Inverse of textSize(); truncation can drift, e.g. slider 33 stores 49, which reads back
        // as 32.
        return mapRange(0f, 150f, 0f, 100f, textSize).toInt()
    }

    fun normalLineSpacing(): Int {
        return mapRange(0.5f, 1.5f, 0f, 100f, lineSpacing).toInt()
    }

    fun normalSpacing(): Int {
        return mapRange(-0.2f, 0.2f, 0f, 100f, spacing).toInt()
    }

    fun normalTextOpacity(): Int {
        val value = Color.alpha(textColor.solidColor())
        return mapRange(0f, 255f, 0f, 100f, value).toInt()
    }

    fun normalBgOpacity(): Int {
        val value = Color.alpha(background.solidColor())
        return mapRange(0f, 255f, 0f, 100f, value).toInt()
    }

    fun normalBorderWeight(): Int {
        return mapRange(0f, 20f, 0f, 100f, borderWeight).toInt()
    }

    fun normalShadowOpacity(): Int {
        val value = Color.alpha(shadowColor.solidColor())
        return mapRange(0f, 255f, 0f, 100f, value).toInt()
    }

    fun normalShadowBlur(): Int {
        // Inverse of shadowBlur(); blur 5 reads back as 44, not the 50 that produced it.
        return mapRange(1f, 10f, 0f, 100f, shadowBlur).toInt()
    }

    fun normalShadowTranslate(): IntArray {
        return intArrayOf(
            mapRange(-30f, 30f, 0f, 100f, shadowX).toInt(),
            mapRange(-30f, 30f, 0f, 100f, shadowY).toInt()
        )
    }

    fun align(): Layout.Alignment {
        return if (textAlign == CENTER)
            Layout.Alignment.ALIGN_CENTER
        else
            if (textAlign == LEFT) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_OPPOSITE
    }

    // Linearly maps value from [fromMin, fromMax] onto [toMin, toMax]
    private fun mapRange(fromMin: Float, fromMax: Float, toMin: Float, toMax: Float, value: Number): Float {
        // No clamping, so inputs outside the source range extrapolate; callers always pass
        // distinct from-bounds, so the divisor is never zero.
        return (value.toFloat() - fromMin) * (toMax - toMin) / (fromMax - fromMin) + toMin
    }
}
