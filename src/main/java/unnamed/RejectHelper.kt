/* Failures for values the code cannot handle. */
package unnamed

object RejectHelper {
    @JvmStatic
    fun reject(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)

    /** Rejects the running module call because the React context is gone. */
    @JvmStatic
    fun reject(): Nothing = throw ReactContextLost()
}
