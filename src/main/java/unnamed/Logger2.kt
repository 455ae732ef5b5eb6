/*
 * Refuses an argument with a message: an unsupported input, or a choice that is not allowed.
 */
package unnamed

object Logger2 {
    @JvmStatic
    fun p(message: String): Nothing = throw IllegalArgumentException(message)
}
