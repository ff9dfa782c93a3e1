/*
 * Component factory that turns an Executor from the container into a coroutine dispatcher. The id
 * picks which qualifier is used for the lookup. The companion holds one shared instance for each
 * of ids 0 to 3.
 */
package executors

import components.ComponentFactory
import components.Qualified
import container.StrokeRegion
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LiteQualifier
import qualifiers.UiQualifier

class ExecutorComponentFactory(private val id: Int) : ComponentFactory {
    override fun create(container: StrokeRegion): Any {
        when (id) {
            0 -> {
                val executor: Executor = container.get(Qualified(BlockingQualifier::class.java, Executor::class.java))
                // The coroutines library's asCoroutineDispatcher wraps the executor, so each
                // create call makes a new dispatcher over the same executor.
                return executor.asCoroutineDispatcher()
            }
            1 -> {
                val executor: Executor = container.get(Qualified(LiteQualifier::class.java, Executor::class.java))
                return executor.asCoroutineDispatcher()
            }
            2 -> {
                val executor: Executor = container.get(Qualified(BackgroundQualifier::class.java, Executor::class.java))
                return executor.asCoroutineDispatcher()
            }
            else -> {
                // Every id other than 0, 1 or 2, not only 3, resolves to the UI executor.
                val executor: Executor = container.get(Qualified(UiQualifier::class.java, Executor::class.java))
                return executor.asCoroutineDispatcher()
            }
        }
    }

    companion object {
        val blockingFactory = ExecutorComponentFactory(0)
        val liteFactory = ExecutorComponentFactory(1)
        val backgroundFactory = ExecutorComponentFactory(2)
        val uiFactory = ExecutorComponentFactory(3)
    }
}
