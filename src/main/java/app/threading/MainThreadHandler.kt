/*
 * Builds an asynchronous Handler for the main looper and wraps it as a coroutine dispatcher when
 * the object is first initialised.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    // Dispatcher for the main looper; null when creating it fails.
    private val dispatcher: HandlerDispatcher? =
        runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    // Creates an asynchronous handler for the looper, falling back to a plain one.
    fun createMainHandler(looper: Looper): Handler {
        // From API 28 the public static createAsync factory is called through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Older versions use the hidden constructor that takes an async flag, and if it is absent
        // a plain synchronous handler is returned.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // Passing true makes the handler's messages asynchronous, so they are not held behind sync
        // barriers.
        return constructor.newInstance(looper, null, true)
    }
}
