/* Rejects a value that cannot be written or read. */
package unnamed

object BufferSource {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** Rejects a value of the wrong kind, with the given message. */
    @JvmStatic
    fun failMismatch(message: String): Nothing = throw IllegalArgumentException(message)
}
