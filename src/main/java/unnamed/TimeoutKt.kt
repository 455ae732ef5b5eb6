/*
 * kotlinx.coroutines' withTimeoutOrNull in the form a hand-written coroutine body calls it, with
 * its continuation passed along: the block's result, or null once the time is up; the block is
 * cancelled then.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object TimeoutKt {
    @JvmStatic
    fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T, continuation: Continuation<T?>): Any? =
        suspend { kotlinx.coroutines.withTimeoutOrNull(timeMillis, block) }.startCoroutineUninterceptedOrReturn(continuation)
}
