/*
 * Refuses an argument or a state with a message: an unsupported input, a choice that is not
 * allowed, or a state the code cannot go on from.
 */
package unnamed

object Refusals {
    @JvmStatic
    fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun invalidState(message: String): Nothing = throw IllegalStateException(message)
}
