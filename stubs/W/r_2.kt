// Stand-in for a kotlinx.coroutines flow source under an obfuscated name (collectSafely = collect
// into the given collector, as in AbstractFlow).
package W

import kotlinx.coroutines.flow.FlowCollector

abstract class r_2 {
    abstract suspend fun collectSafely(collector: FlowCollector<Any?>)
}
