/*
 * Tests the flow helpers firstMatching, makeCancellable and catchUpstream. firstMatching must stop
 * pulling from upstream once a value matches, and throw when nothing matches. catchUpstream
 * returns an upstream failure as a value but lets a failure thrown by the collector propagate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class FlowUtilsTest {
    @Test
    fun firstMatchingStopsAtTheFirstMatch() = runBlocking {
        val pulled = mutableListOf<Int?>()
        val upstream = flow {
            for (value in listOf(1, null, 3, 4)) {
                // Each pulled value is recorded, so the test can see where collection stopped.
                pulled.add(value)
                emit(value)
            }
        }
        assertNull(upstream.firstMatching { it == null })
        // Only 1 and null were pulled: collection ended at the first match, so 3 and 4 were never
        // emitted.
        assertEquals(listOf(1, null), pulled)
        assertEquals(4, upstream.firstMatching { it != null && it > 3 })
        // When nothing matches, NoSuchElementException is thrown rather than null being returned.
        assertThrows(NoSuchElementException::class.java) { runBlocking { flowOf(1, 2).firstMatching { it > 5 } } }
        assertEquals(listOf(1, 2), flowOf(1, 2).makeCancellable().toList())
    }

    @Test
    fun catchUpstreamReturnsUpstreamErrorsAndRethrowsTheCollectors() = runBlocking {
        val seen = mutableListOf<Int>()
        val failure = IllegalStateException("upstream")
        // The value emitted before the failure still reaches the collector.
        val error = flow { emit(1); throw failure }.catchUpstream(FlowCollector { seen.add(it) })
        assertSame(failure, error)
        assertEquals(listOf(1), seen)
        // An upstream that completes normally yields null.
        assertNull(flowOf(2).catchUpstream(FlowCollector { seen.add(it) }))
        val own = IllegalArgumentException("collector")
        val thrown = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { flowOf(3).catchUpstream(FlowCollector { throw own }) }
        }
        assertSame(own, thrown)
    }
}
