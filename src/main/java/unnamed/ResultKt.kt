/* Checks on the result a coroutine body is resumed with. */
package unnamed

object ResultKt {
    /** Rethrows the exception of a failed result; a value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
}
