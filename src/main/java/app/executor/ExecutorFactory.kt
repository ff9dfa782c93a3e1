/*
 * Builds an ExecutorDispatcher around an Executor looked up from a dependency container, choosing
 * the qualifier by an integer type. The four companion instances cover types 0 to 3, so callers
 * can reuse them instead of passing their own numbers.
 */
package app.executor

import app.common.DependencyContainer
import app.component.DependencyFactory
import app.component.QualifiedKey
import app.dispatcher.ExecutorDispatcher
import app.qualifier.BlockingQualifier
import app.qualifier.ComputeQualifier
import app.qualifier.IoQualifier
import app.qualifier.UiQualifier
import java.util.concurrent.Executor

class ExecutorFactory(val type: Int) : DependencyFactory<ExecutorDispatcher> {

    companion object {
        val ioExecutor = ExecutorFactory(0)
        val computeExecutor = ExecutorFactory(1)
        val blockingExecutor = ExecutorFactory(2)
        val uiExecutor = ExecutorFactory(3)
    }

    override fun create(container: DependencyContainer): ExecutorDispatcher {
        // The lookup key pairs the qualifier class with Executor; type 0 is IO, 1 compute, 2
        // blocking, and any other value, not just 3, falls through to the UI executor.
        val executor: Executor = if (0 == type) {
            container[QualifiedKey(IoQualifier::class.java, Executor::class.java)] as Executor
        } else if (1 == type) {
            container[QualifiedKey(ComputeQualifier::class.java, Executor::class.java)] as Executor
        } else if (2 == type) {
            container[QualifiedKey(BlockingQualifier::class.java, Executor::class.java)] as Executor
        } else container[QualifiedKey(UiQualifier::class.java, Executor::class.java)] as Executor

        return ExecutorDispatcher(executor)
    }
}
