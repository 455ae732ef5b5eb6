/*
 * Fails a conversion that met a value it cannot stand for (an enum tag out of range, ...). The
 * files call it under several names; they all end in e, which throws.
 */
package unnamed

object ErrorLogger {
    @JvmStatic
    fun e(message: String, cause: Throwable? = null): Nothing = throw RuntimeException(message, cause)

    @JvmStatic
    fun error(message: String, cause: Throwable? = null): Nothing = e(message, cause)

    @JvmStatic
    fun fail(message: String, cause: Throwable? = null): Nothing = e(message, cause)

    @JvmStatic
    fun log(message: String, cause: Throwable? = null): Nothing = e(message, cause)

    @JvmStatic
    fun logError(message: String, cause: Throwable? = null): Nothing = e(message, cause)

    @JvmStatic
    fun report(message: String, cause: Throwable? = null): Nothing = e(message, cause)
}
