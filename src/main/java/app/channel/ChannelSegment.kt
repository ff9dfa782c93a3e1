/*
 * Holds SEGMENT_SIZE channel slots in one atomic array, two cells per slot, and clears slots whose
 * waiter is cancelled. cleanSlot moves a slot's state by compare-and-set to a done marker and
 * nulls its element. Through onSlotCleaned it then reports receiver slots to next and tries to
 * remove the segment.
 */
package app.channel

import app.coroutine.ElementValue
import app.segment.Segment
import app.state.StateValue
import app.waiter.Waiter
import app.waiter.WaiterCallback
import java.util.concurrent.atomic.AtomicReferenceArray

class ChannelSegment(
    id: Long,
    prev: ChannelSegment?,
    val next: SegmentNode?,
    pointers: Int
) : Segment<ChannelSegment>(id, prev, pointers) {
    override val numberOfSlots: Int get() = SEGMENT_SIZE

    // Each slot uses two cells: the element at i * 2 and the state at i * 2 + 1.
    val cells: AtomicReferenceArray<Any?> = AtomicReferenceArray(SEGMENT_SIZE * 2)

    /**
     * Indices from SEGMENT_SIZE upward name sender slots, so SEGMENT_SIZE + 3 is sender slot 3,
     * while a plain 3 is receiver slot 3.
     */
    override fun cleanSlot(index: Int, cb: WaiterCallback) {
        val isSender = index >= SEGMENT_SIZE
        val idx = if (isSender) index - SEGMENT_SIZE else index

        cells.get(idx * 2)
        while (true) {
            when (val state = this@ChannelSegment.getState(idx)) {
                is Waiter,
                is SuspendedWaiter -> {
                    val newState = if (isSender) DONE_SEND else DONE_RCV
                    // A failed swap means the state changed in the meantime, so the loop reads it
                    // again.
                    if (this@ChannelSegment.casState(idx, state, newState)) {
                        this@ChannelSegment.setElement(idx, null)
                        this@ChannelSegment.onSlotCleaned(idx, !isSender)
                        if (isSender) next!!
                        return
                    }
                }

                DONE_SEND,
                DONE_RCV -> {
                    this@ChannelSegment.setElement(idx, null)
                    if (isSender) next!!
                    return
                }

                // Transitional states: read the state again.
                CLOSED,
                BROKEN -> Unit

                // These states end cleaning without touching the element.
                POISONED,
                POISONED_DONE,
                RESUMED_CLOSED -> return

                else -> error("unexpected state: $state")
            }
        }
    }

    fun onSlotCleaned(i: Int, isReceiver: Boolean) {
        if (isReceiver) {
            // Reports the slot's channel-wide index, so slot 5 of segment 2 gives 2 * SEGMENT_SIZE
            // + 5.
            next!!.onSlotsCleaned(this.id * SEGMENT_SIZE + i)
        }
        tryRemove()
    }

    fun getState(i: Int): Any? = cells.get(i * 2 + 1)
    fun setState(i: Int, state: StateValue?) {
        cells[i * 2 + 1] = state
    }

    fun casState(i: Int, expected: Any?, new: Any?): Boolean {
        val idx = i * 2 + 1
        while (true) {
            // Retries only while the cell still holds the same reference as expected, and returns
            // false as soon as any other value is seen.
            if (cells.compareAndSet(idx, expected, new)) return true
            if (cells[idx] !== expected) return false
        }
    }

    fun setElement(i: Int, element: ElementValue?) {
        cells[i * 2] = element
    }
}
