/*
 * Checks SuspendAwaitLambda run as a suspending lambda: it calls its source's await once and
 * completes with Unit whatever await returned, and an exception from await reaches the caller
 * unchanged.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CoroutineBodiesTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun suspendAwaitLambdaAwaitsItsSignalThenCompletesOrFails() {
        var awaited = 0
        val ready = object : SignalSource {
            override fun await(): Any? = ++awaited
        }
        // The cast lets the test call the object as a suspending lambda; the null and the 0 or 1
        // are passed as given.
        val body = SuspendAwaitLambda(ready, null, 0) as suspend CoroutineScope.() -> Any?
        assertSame(Unit, runBlocking { body() })
        // awaited counts calls, so 1 shows a single await, and the value await returned is dropped
        // because the body gives Unit.
        assertEquals(1, awaited)

        val broken = object : SignalSource {
            override fun await(): Any? = throw IllegalStateException("no signal")
        }
        val failing = SuspendAwaitLambda(broken, null, 1) as suspend CoroutineScope.() -> Any?
        val e = assertThrows(IllegalStateException::class.java) { runBlocking { failing() } }
        assertEquals("no signal", e.message)
    }
}
