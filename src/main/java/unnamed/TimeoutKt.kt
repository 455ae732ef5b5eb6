/* Runs a coroutine body under a time limit for a hand-written coroutine that passes itself on. */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object TimeoutKt {
    /** The body's value, null when it did not finish within timeMillis, or the suspension marker. */
    @JvmStatic
    fun withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> Any?, completion: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withTimeoutOrNull(timeMillis, block) }).startCoroutineUninterceptedOrReturn(completion)
}
