/* kotlin's coroutine intrinsics, as hand-written coroutine bodies call them. */
package unnamed

import kotlin.coroutines.ContinuationInterceptor

object IntrinsicsKt {
    /** The continuation as its context's interceptor (dispatcher) resumes it; itself without one. */
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> =
        continuation.context[ContinuationInterceptor]?.interceptContinuation(continuation) ?: continuation
}
