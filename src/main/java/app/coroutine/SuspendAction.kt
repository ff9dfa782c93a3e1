/*
 * Pairs a suspend block with a stored argument; invoking runs the block on it and returns its
 * result.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope

class SuspendAction(
    private val block: suspend (Any?) -> Any?,
    private val value: Any?,
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? = block(value)
}
