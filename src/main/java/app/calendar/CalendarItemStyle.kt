/*
 * Bundles several callbacks in one class: a supplier whose branch depends on kind, sticker touch
 * and removal handlers, a SHA-256 digest factory and a task starter. create reads a calendar item
 * style resource through obtainStyledAttributes and returns an instance with kind 3.
 * deleteSurroundingSpans deletes text around a collapsed cursor. It first turns code-point counts
 * into char offsets with findStartingIndex and findEndingIndex, then widens the range over any
 * AtomicSpan it touches, so such a span is removed whole.
 */
package app.calendar

import checks.Preconditions
import com.google.android.material.resources.MaterialResources
import style.ItemConfig
import style.FixedSize
import styleable.StyleableAttrs
import android.view.inputmethod.InputConnection
import spans.AtomicSpan
import sticker.StickerListener
import cache.Cacheable
import tasks.Uploader
import tasks.Options
import tasks.TaskResult
import work.Runnable
import hashing.DigestFactory
import digest.DigestWrapper
import background.BackgroundTask

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.MotionEvent

import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.h4_2
import com.xiaopo.flying.sticker.StickerView

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * kind picks the branch taken by get: 0 selects the first branch and any other value selects the
 * second.
 */
class CalendarItemStyle(
    val kind: Int
) : ValueSupplier, StickerListener, Cacheable, Uploader, Runnable, DigestFactory {

    /**
     * options is not read; every instance built this way has kind 8, so get takes its else branch.
     */
    constructor(options: Options) : this(8)

    override fun get(): Any {
        // Only kind 0 reaches the first branch; the kinds 3 and 8 set by create and the secondary
        // constructor fall to else. Each branch casts the result of a() to Boolean, so a
        // non-Boolean value throws ClassCastException.
        return when (kind) {
            0 -> {
                Z3_2.INSTANCE.get()
                val flag = b4_2.a
                flag.a() as Boolean
            }
            else -> {
                f4_2.INSTANCE.get()
                val flag = h4_2.e
                flag.a() as Boolean
            }
        }
    }

    override fun onTouchDown(view: StickerView?, event: MotionEvent?) {

    }

    /**
     * getInstance returns a new MessageDigest on each call, so wrappers from separate calls never
     * share digest state.
     */
    override fun createSha256Digest(): Any {
        return try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            DigestWrapper(messageDigest)
        } catch (e: NoSuchAlgorithmException) {
            // A missing SHA-256 provider is rethrown unchecked with the original as cause, so the
            // caller gets an error rather than a wrapper without a digest.
            throw RuntimeException(e)
        }
    }

    /**
     * The result is SUCCESS once start() returns; how the background task later ends has no effect
     * on it.
     */
    override fun startTask(name: String): TaskResult {
        val backgroundTask = BackgroundTask(1, name)
        backgroundTask.start()
        return TaskResult.SUCCESS
    }

    override fun removeSticker(view: StickerView?, event: MotionEvent?) {
        // view must be non-null or the !! throws NullPointerException; the sticker removed is
        // whichever one the view is currently handling.
        view!!.let { stickerView ->
            val currentSticker = stickerView.handlingSticker
            val stickerList = stickerView.stickers


            // stickers must be non-null as well. When the handled sticker is not in the list, the
            // list is left unchanged and only a debug line is logged.
            if (stickerList!!.contains(currentSticker)) {
                stickerList.remove(currentSticker)

                // Notify the callback if it exists
                stickerView.onStickerOperationListener?.let {
                    // The listener is only checked for presence; this block writes a debug log and
                    // makes no call on the listener.
                    Log.d("TextFragment", "onStickerDeleted: ")
                }

                // Clear the currentSticker reference if it was the one being removed
                if (stickerView.handlingSticker === currentSticker) {
                    stickerView.handlingSticker = null
                }

                // Redraw the view to reflect the changes
                stickerView.invalidate()
            } else {
                // Log a message if the sticker is not found
                Log.d("StickerView", "remove: the sticker is not in this StickerView")
            }
        }
    }

    override fun onTouchUp(view: StickerView?, event: MotionEvent?) {

    }

    companion object {
        @JvmStatic
        fun create(context: Context, effectStyleResId: Int): CalendarItemStyle {
            // A style resource id of 0 is rejected before any attribute is read.
            Preconditions.checkArgument(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                effectStyleResId != 0
            )
            // insets and style are declared outside apply so the block can assign them and the
            // code after it can read them.
            var insets: Rect
            var insetLeft: Int
            var style: CalendarItemStyle? = null
            context.obtainStyledAttributes(
                effectStyleResId,
                StyleableAttrs.calendarItem
            ).apply {
                // Rect takes left, top, right, bottom, so attribute indices 0, 2, 1 and 3 fill
                // those slots in that order; an absent attribute yields 0.
                insetLeft = getDimensionPixelOffset(0, 0)
                insets = Rect(
                    insetLeft,
                    getDimensionPixelOffset(2, 0),
                    getDimensionPixelOffset(1, 0),
                    getDimensionPixelOffset(3, 0)
                )

                // Indices 4, 9 and 7 are read as color state lists and index 8 as a pixel size
                // with default 0.
                MaterialResources.getColorStateList(context, this, 4)
                MaterialResources.getColorStateList(context, this, 9)
                MaterialResources.getColorStateList(context, this, 7)
                getDimensionPixelSize(8, 0)

                // Resource ids at indices 5 and 6, each defaulting to 0, go to the builder
                // together with a FixedSize of 0.
                val shapeStyle =
                    ItemConfig.builder(context, getResourceId(5, 0), getResourceId(6, 0), FixedSize(0))

                shapeStyle.build()

                // recycle releases the TypedArray, and no read may follow it, so every attribute
                // read sits above this call.
                recycle()
                style = CalendarItemStyle(3)
            }
            // Each inset edge is checked only after the TypedArray is recycled, using the Rect
            // built from it.
            Preconditions.checkValue(insets.left)
            Preconditions.checkValue(insets.top)
            Preconditions.checkValue(insets.right)
            Preconditions.checkValue(insets.bottom)
            // apply runs its block exactly once and assigns style there, so the !! finds it
            // non-null.
            return style!!
        }

        /**
         * Returns true only when it deletes text, which requires a collapsed cursor and at least
         * one AtomicSpan in the range. With inCodePoints the lengths count code points, otherwise
         * they count chars.
         */
        @JvmStatic
        fun deleteSurroundingSpans(
            inputConnection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Check for null editable or negative length/distance
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }

            // Return false if selection start or end is -1
            var deleteRange: Pair<Int, Int>? = null
            // Selection returns -1 when the editable carries no selection, and the method then
            // returns false.
            var selectionStart: Int = Selection.getSelectionStart(editable)
            var selectionEnd: Int = Selection.getSelectionEnd(editable)
            if (selectionStart != -1 && selectionEnd != -1) {

                // Only a collapsed selection (a plain cursor) is handled
                if (selectionStart == selectionEnd) {
                    if (inCodePoints) {
                        selectionStart = findStartingIndex(
                            editable,
                            selectionStart,
                            Math.max(beforeLength, 0),
                            editable.length
                        )
                        selectionEnd = findEndingIndex(
                            editable,
                            selectionEnd,
                            Math.max(afterLength, 0),
                            editable.length
                        )
                        // Either helper returns -1 on a broken surrogate pair; deleteRange then
                        // stays null and the method returns false.
                        if (selectionStart != -1 && selectionEnd != -1) {
                            deleteRange = selectionStart to selectionEnd
                        }
                    } else {
                        // Char counts are clamped to the text: cursor 5, beforeLength 2 and
                        // afterLength 10 in 8 chars give the range 3..8.
                        selectionStart = maxOf(0, selectionStart - beforeLength)
                        selectionEnd = minOf(
                            editable.length,
                            selectionEnd + afterLength
                        )
                        deleteRange = selectionStart to selectionEnd
                    }
                    if (deleteRange == null) return false
                    val spans: Array<AtomicSpan>? = editable.getSpans(
                        deleteRange.first,
                        deleteRange.second,
                        AtomicSpan::class.java
                    )

                    // With no AtomicSpan in the range, nothing is deleted and false is returned
                    // even though the range is valid.
                    if (spans.isNullOrEmpty()) return false
                    // Each AtomicSpan touching the range widens it to cover the whole span, so a
                    // span is never partly deleted. Example: cursor at 5, beforeLength 2,
                    // afterLength 1 gives 3..6; a span over 2..4 moves the start to 2, so
                    // 2..6 is deleted.
                    spans.forEach { compositionSpan ->
                        // Widen 'start' and 'end' to cover the whole span
                        selectionStart = minOf(
                            editable.getSpanStart(compositionSpan),
                            selectionStart
                        )
                        selectionEnd = maxOf(
                            editable.getSpanEnd(compositionSpan),
                            selectionEnd
                        )
                    }
                    // The widened range is clamped to the text bounds before the delete.
                    val start = maxOf(selectionStart, 0)
                    val end = minOf(selectionEnd, editable.length)
                    // Bracketing the delete in a batch edit lets the input connection see one
                    // change. inputConnection must be non-null once spans are found.
                    inputConnection!!.beginBatchEdit()
                    editable.delete(start, end)
                    inputConnection.endBatchEdit()
                    return true

                }
            }
            return false
        }

        // Steps back over the given number of code points; -1 on a broken surrogate pair
        private fun findStartingIndex(
            editable: Editable,
            start: Int,
            charCount: Int,
            textLength: Int
        ): Int {
            val invalid = -1
            var index = start
            var charactersSoFar = charCount
            // A start outside 0..textLength or a negative count returns -1 at once.
            if (index < 0 || textLength < index || charactersSoFar < 0) {
                return invalid
            }
            var needsCombiningUnit = false
            // Walks backward one char at a time. A low surrogate sets needsCombiningUnit and waits
            // for its high surrogate, so a pair counts as one code point. Example: in "a", a pair
            // at 1..2, then "b", with start 3 and count 1, index 2 is low, index 1 is high, the
            // count reaches 0 and 1 is returned.
            while (charactersSoFar != 0) {
                if (--index < 0) {
                    // Passing the text start trims an oversized count and returns 0, unless a low
                    // surrogate is still waiting for its pair.
                    if (needsCombiningUnit) {
                        return invalid
                    }
                    return 0
                }
                val charAt = editable[index]
                if (needsCombiningUnit) {
                    if (!Character.isHighSurrogate(charAt)) {
                        return invalid
                    }
                    --charactersSoFar
                    needsCombiningUnit = false
                } else if (!Character.isSurrogate(charAt)) {
                    --charactersSoFar
                } else if (Character.isHighSurrogate(charAt)) {
                    // A high surrogate met with no pending low surrogate is unpaired.
                    return invalid
                } else {
                    needsCombiningUnit = true
                }
            }
            return index
        }

        // Steps forward over the given number of code points; -1 on a broken surrogate pair
        private fun findEndingIndex(
            editable: Editable,
            end: Int,
            endCharactersSoFar: Int,
            maxLength: Int
        ): Int {
            // Mirrors findStartingIndex: end must lie in 0..maxLength and the count must be
            // non-negative, otherwise -1.
            if (end >= 0 && maxLength >= end && endCharactersSoFar >= 0) {
                var needsCombiningUnit = false
                var currentEnd = end // Use a local variable to track the end index
                var remaining = endCharactersSoFar

                // Walks forward; a high surrogate waits for the next char to be low. Example: with
                // a pair at 1..2, end 1 and count 1, index 1 is high and index 2 is low, so 3 is
                // returned, just past the pair.
                while (remaining != 0) {
                    if (currentEnd >= maxLength) {
                        // Reaching maxLength returns it, trimming an oversized count, or -1 when a
                        // high surrogate is left without its partner at the end.
                        return if (needsCombiningUnit) -1 else currentEnd
                    }

                    // Check the current character in the editable string
                    val currentCharacter = editable[currentEnd]

                    if (needsCombiningUnit) {
                        if (!Character.isLowSurrogate(currentCharacter)) {
                            return -1
                        }
                        // Decrease the character count to handle
                        remaining--
                        needsCombiningUnit = false
                    } else if (!Character.isSurrogate(currentCharacter)) {
                        remaining--
                    } else if (Character.isLowSurrogate(currentCharacter)) {
                        // If we encounter a low surrogate directly, it's invalid
                        return -1
                    } else {
                        needsCombiningUnit = true
                    }

                    // Increase the end index after handling the character
                    currentEnd++
                }
                return currentEnd
            }
            return -1
        }


    }

}
