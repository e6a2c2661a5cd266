/*
 * Builds an asynchronous Handler on the main Looper, using whichever method the API level offers.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainThreadHandler {
    /**
     * Any failure while building it leaves this null instead of throwing.
     */
    private val mainDispatcher = runCatching { HandlerDispatcher(createMainHandler(Looper.getMainLooper()), null, false) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28 and later: reflective call to Handler.createAsync.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                // Older APIs: the constructor whose last argument is async=true, with a plain
                // Handler if it is not present.
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
