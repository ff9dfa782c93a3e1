/*
 * Adds one to count whatever element is given, so 2 gives 3.
 */
package ui.functions

import kotlin.coroutines.CoroutineContext

object IncrementFunction : Function2<Int, CoroutineContext.Element?, Int> {
    override fun invoke(count: Int, element: CoroutineContext.Element?): Int {
        return count + 1
    }
}
