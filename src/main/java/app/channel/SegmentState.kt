package app.channel

/** The result of a channel operation that did not deliver an element (failed, or closed with a cause). */
open class SegmentState {
    /**
     * Prints as "Failed" for every subclass that does not override this.
     */
    override fun toString(): String = "Failed"
}
