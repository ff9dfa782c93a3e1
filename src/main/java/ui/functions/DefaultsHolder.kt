/*
 * Exposes FlowCollector.emit as an untyped three-argument function: receiver, value and
 * continuation.
 */
package ui.functions

import kotlinx.coroutines.flow.FlowCollector

abstract class DefaultsHolder {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val defaultFunction = FlowCollector<Any?>::emit as Function3<Any?, Any?, Any?, Any?>
    }
}
