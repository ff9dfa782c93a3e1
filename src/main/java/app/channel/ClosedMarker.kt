/*
 * Closed state holding an optional cause, and markers with equal causes compare equal.
 */
package app.channel

class ClosedMarker(
    val cause: Throwable?
) : SegmentState() {
    override fun equals(other: Any?) : Boolean = other is ClosedMarker && other.cause == cause
    override fun hashCode(): Int = cause?.hashCode() ?: 0
    override fun toString(): String = "Closed($cause)"
}
