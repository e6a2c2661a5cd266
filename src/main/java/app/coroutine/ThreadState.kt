package app.coroutine

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The old values of several thread context elements, kept for restoring them.
 */
internal class ThreadState(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any?>(n)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    /**
     * This is the next free slot, so it counts the elements saved so far and stays at most n.
     */
    var index = 0
}
