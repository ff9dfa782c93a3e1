package core

import java.io.Serializable

class Tuple<out A, out B>(
    /**
     * Returns first value.
     */
    @JvmField
    val first: A,
    /**
     * Returns second value.
     */
    @JvmField
    val second: B
) : Serializable {

    /**
     * Returns string representation of the [Tuple] including its [first] and [second] values.
     */
    override fun toString(): String = "($first, $second)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Type arguments are not checked, so only the two values decide equality.
        if (other !is Tuple<*, *>) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        return true
    }

    /**
     * A null value hashes as 0, and the factor 31 keeps order significant, so (a, b) and (b, a)
     * usually differ.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }
}
