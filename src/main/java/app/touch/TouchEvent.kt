/*
 * Mutable point with x, y and pressure, reused as scratch storage by the stroke classes through
 * copyFrom. distanceTo ignores pressure.
 */
package app.touch

import kotlin.math.sqrt

class TouchEvent {
    var x: Float = 0f
    var y: Float = 0f
    var pressure: Float = 0f

    fun distanceTo(other: TouchEvent): Float {
        val dx = x - other.x
        val dy = y - other.y
        // From (0, 0) to (3, 4) this gives 5.
        return sqrt(dx * dx + dy * dy)
    }

    fun copyFrom(source: TouchEvent) {
        x = source.x
        y = source.y
        pressure = source.pressure
    }

    override fun toString(): String {
        return "TouchEvent(x=$x, y=$y, p=$pressure)"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TouchEvent -> false
            else -> x.compareTo(other.x) == 0 &&
                    y.compareTo(other.y) == 0 &&
                    pressure.compareTo(other.pressure) == 0
        }
    }

    override fun hashCode(): Int {
        val result = x.hashCode()
        val result1 = 31 * result + y.hashCode()
        return 31 * result1 + pressure.hashCode()
    }
}
