/*
 * Wraps a Throwable as a serializable value whose equality, hash code and text all come from that
 * throwable.
 */
package core

import java.io.Serializable

class FailureResult(
    @JvmField
    val exception: Throwable
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (other !is FailureResult) {
            return false
        }
        return exception == other.exception
    }

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}
