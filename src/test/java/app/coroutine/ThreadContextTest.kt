/*
 * Checks updateThreadContext and restoreThreadContext together. A context with no thread elements
 * gives the noThreadElements marker. One element sets its thread local and then puts the old value
 * back. Several elements are updated in context order and restored in reverse.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ThreadContextTest {
    /**
     * Each instance is its own key, so adding a, b and c keeps all three in the context. Otherwise
     * each would replace the last.
     */
    private class Recording(private val name: String, private val log: MutableList<String>) :
        ThreadContextElement<String>, CoroutineContext.Key<Recording> {
        override val key get() = this
        override fun updateThreadContext(context: CoroutineContext): String {
            log += "update $name"
            // The returned string becomes the oldState handed to restore, so the log shows which
            // element's state comes back.
            return "old $name"
        }

        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            log += "restore $oldState"
        }
    }

    @Test
    fun noElementsLeaveNothingToRestore() {
        // CoroutineName is not a thread element, so there is nothing to update.
        val state = updateThreadContext(CoroutineName("none"), null)
        assertSame(noThreadElements, state)
        restoreThreadContext(EmptyCoroutineContext, state)
    }

    @Test
    fun oneElementIsAppliedAndRestored() {
        val local = ThreadLocal<String>()
        local.set("old")
        // CoroutineName is mixed in to show that elements which are not thread elements are
        // skipped.
        val context = local.asContextElement("new") + CoroutineName("other")
        val state = updateThreadContext(context, null)
        assertEquals("new", local.get())
        restoreThreadContext(context, state)
        assertEquals("old", local.get())
    }

    @Test
    fun severalElementsAreRestoredInReverseOrder() {
        val log = mutableListOf<String>()
        val context = Recording("a", log) + CoroutineName("other") + Recording("b", log) + Recording("c", log)
        restoreThreadContext(context, updateThreadContext(context, null))
        // The order is a, b, c going in and c, b, a coming out, like nested scopes.
        assertEquals(listOf("update a", "update b", "update c", "restore old c", "restore old b", "restore old a"), log)
    }
}
