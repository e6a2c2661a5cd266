/*
 * Checks that the main handler runs on the looper it was given. It also checks that a plain
 * sendMessage comes out asynchronous, so sync barriers do not hold it back.
 */
package app.handler

import android.os.Looper
import android.os.Message
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainThreadHandlerTest {
    @Test
    fun mainHandlerSendsAsynchronousMessagesOnItsLooper() {
        val handler = MainThreadHandler.createMainHandler(Looper.getMainLooper())
        assertSame(Looper.getMainLooper(), handler.looper)
        val message = Message.obtain(handler) {}
        handler.sendMessage(message)
        // The test never marks the message itself, so the flag must be set by the handler.
        assertTrue(message.isAsynchronous)
    }
}
