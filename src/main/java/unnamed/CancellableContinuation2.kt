/*
 * kotlinx's CancellableContinuationImpl as a hand-written coroutine body uses it: the body starts
 * an operation that resumes this, then asks getResult. A result that came first is returned (a
 * failure thrown); otherwise getResult says COROUTINE_SUSPENDED and the result, when it comes,
 * resumes the delegate. With initCancellability, cancelling the context's job fails it with the
 * job's CancellationException. Only the first result counts.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

class CancellableContinuation2(val resumeMode: Int, val delegate: Continuation<Any?>) : Continuation<Any?> {
    private object Undecided
    private object Suspended

    private val state = AtomicReference<Any?>(Undecided)

    override val context: CoroutineContext
        get() = delegate.context

    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        context[Job]?.invokeOnCompletion(onCancelling = true) { cause ->
            if (cause != null) resumeWith(Result.failure(cause))
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        while (true) {
            val current = state.get()
            when {
                current === Undecided -> if (state.compareAndSet(Undecided, result)) return
                current === Suspended -> {
                    if (state.compareAndSet(Suspended, result)) {
                        delegate.resumeWith(result)
                    }
                    return
                }
                else -> return
            }
        }
    }

    fun getResult(): Any? {
        if (state.compareAndSet(Undecided, Suspended)) return CoroutineSingletons.COROUTINE_SUSPENDED
        @Suppress("UNCHECKED_CAST")
        return (state.get() as Result<Any?>).getOrThrow()
    }
}
