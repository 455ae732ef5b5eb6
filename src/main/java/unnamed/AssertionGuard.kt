/* Failures for states the code does not expect to reach. */
package unnamed

object AssertionGuard {
    /** The same as fail(cause), under the name some callers use. */
    @JvmStatic
    fun rethrow(cause: Throwable): Nothing = fail(cause)

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun fail(cause: Throwable): Nothing = throw RuntimeException(cause)

    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun fail(message: String, cause: Throwable?): Nothing = throw IllegalStateException(message, cause)

    @JvmStatic
    @JvmOverloads
    fun fail(message: String = "assertion failed"): Nothing = throw IllegalStateException(message)
}
