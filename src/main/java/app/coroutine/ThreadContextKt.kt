/*
 * Switches the current thread into a coroutine context's ThreadContextElements and back again.
 * updateThreadContext counts those elements and chooses a shape for the state it returns:
 * noThreadElements when there are none, the single element's own saved value when there is one,
 * and a ThreadState holding every element and value when there are more. restoreThreadContext must
 * get that returned value and the same context, because it reads the shape to decide how to undo
 * the change.
 */
package app.coroutine

import kotlinx.coroutines.ThreadContextElement
import marker.NamedMarker
import kotlin.coroutines.CoroutineContext

/**
 * Unique marker object, compared by identity only.
 */
internal val noThreadElements = NamedMarker("NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(
    context: CoroutineContext,
    oldState: Any?
) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // Elements are restored in the reverse order of their update
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    @Suppress("UNCHECKED_CAST")
    val element = context.fold(null, fun(
        state: Any?,
        element: CoroutineContext.Element
    ): Any? {
        // Keeps the first ThreadContextElement found; later ones are ignored, which matches the
        // single-element case.
        if (element !is ThreadContextElement<*>) return state
        return state ?: (element as ThreadContextElement<Any?>)
    })
    (element as ThreadContextElement<Any?>)
        .restoreThreadContext(context, oldState)
}

internal fun updateThreadContext(
    context: CoroutineContext,
    oldState: Any?
): Any? {
    // A non-null oldState skips the count and is used as the cached result.
    val state = oldState ?: context.fold(0, fun(
        count: Any,
        element: CoroutineContext.Element
    ): Any {
        if (element !is ThreadContextElement<*>) return count
        // With elements A and B the fold goes 0, then A, then 2, because A is not an Int and so
        // counts as 1.
        return (count as? Int ?: 1).let { if (it == 0) element else it + 1 }
    })
    @Suppress("UNCHECKED_CAST")
    val n = when (state as? Int) {
        0 -> noThreadElements
        // A single element returns its own value and builds no ThreadState.
        null -> return (state as ThreadContextElement<Any?>).updateThreadContext(context)
        else -> context.fold(ThreadState(context, state as Int), fun(
            threadState: ThreadState,
            element: CoroutineContext.Element
        ): ThreadState {
            if (element is ThreadContextElement<*>) {
                val contextElement = element as ThreadContextElement<Any?>
                // Each old value is stored at the element's index so that restore can undo them in
                // reverse.
                threadState.values[threadState.index] = contextElement.updateThreadContext(threadState.context)
                threadState.elements[threadState.index++] = contextElement
            }
            return threadState
        })
    }
    return n
}
