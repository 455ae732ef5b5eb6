/*
 * The coroutine machinery that hand-written coroutine bodies (SuspendLambda subclasses) run on.
 * A body is a state machine: invokeSuspend runs it from its current label and either returns its
 * result or COROUTINE_SUSPENDED, after which a resume runs it again from the next label.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

typealias Continuation<T> = kotlin.coroutines.Continuation<T>

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** The marker a coroutine body returns when it has suspended. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object ResultKt {
    /** Rethrows the exception of a failed result; a value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
}

/**
 * A coroutine body of the given arity that completes into completion. A resume runs
 * invokeSuspend with the value, or with a Failure holding the exception; when the body finishes,
 * its result or exception goes on to completion.
 */
abstract class SuspendLambda(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    open fun create(completion: Continuation<*>?): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull())
            if (value === CoroutineSingletons.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}

/** Something a coroutine body waits on: await returns once the signal has come. */
interface SignalSource {
    fun await(): Any?
}
