package ui.functions

/**
 * Counting step that ignores the element. Folding n elements from 0 gives n.
 */
object IncrementFunction : Function2<Int, k6.g?, Int> {
    override fun invoke(count: Int, element: k6.g?): Int {
        return count + 1
    }
}
