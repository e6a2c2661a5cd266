package app.handler

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutines by posting them to a handler; with invokeImmediately, on the handler's own
 * thread they run in place.
 */
internal class HandlerDispatcher(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean,
) : CoroutineDispatcher() {
    /**
     * Dispatch is skipped only when invokeImmediately is set and the caller already runs on the
     * handler's looper.
     */
    override fun isDispatchNeeded(context: CoroutineContext) =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    /**
     * Without a name, the handler's own description is shown.
     */
    override fun toString() = name ?: handler.toString()
}
