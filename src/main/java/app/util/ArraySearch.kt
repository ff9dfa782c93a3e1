/*
 * Binary search over the first size elements of an ascending int or long array, plus shared empty
 * arrays exposed to Java as static fields.
 */
package app.util

object ArraySearch {
    @JvmField val EMPTY_INTS: IntArray = IntArray(0)
    @JvmField val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

    fun binarySearchInt(size: Int, data: IntArray, value: Int): Int {
        var high = size - 1
        var low = 0
        while (low <= high) {
            // Using ushr keeps the midpoint correct even when low + high overflows Int.
            val mid = (low + high) ushr 1
            val midVal = data[mid]
            when {
                midVal < value -> low = mid + 1
                midVal > value -> high = mid - 1
                else -> return mid
            }
        }
        // A miss returns the inverted insertion point: searching for 6 in [2, 5, 9] ends with low
        // 2 and returns -3.
        return low.inv()
    }

    fun binarySearchLong(data: LongArray, size: Int, value: Long): Int {
        var high = size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = data[mid]
            when {
                midVal < value -> low = mid + 1
                midVal > value -> high = mid - 1
                else -> return mid
            }
        }
        return low.inv()
    }
}
