/*
 * Describes the fixed version 2.0.21, packed as major*65536 + minor*256 + patch, and orders and
 * compares instances by that code.
 */
package core

class VersionInfo(
) : Comparable<VersionInfo> {
    // Major, minor and patch packed into a single number.
    @JvmField
    val code = 2 * 65536 + 0 * 256 + 21

    override fun toString(): String {
        return "2.0.21"
    }

    companion object {
        @JvmField
        val CURRENT = VersionInfo()
    }

    override fun compareTo(other: VersionInfo): Int {
        // The sign of the difference gives the order, and equal versions give 0.
        return code - other.code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val v = other as? VersionInfo ?: return false
        return code == v.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
