/*
 * A coroutine exception handler that hands uncaught failures to a FailureListener.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed as CoroutineExceptionHandler, so adding it to a context replaces any handler already
 * there.
 */
class FailureHandlerElement(private val listener: FailureListener) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * The context is not passed on, so listeners see only the exception.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) = listener.onFailure(exception)
}

fun interface FailureListener {
    fun onFailure(exception: Throwable)
}
