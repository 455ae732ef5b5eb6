/* Rejects a value that cannot be written or read. */
package unnamed

object BufferSource {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
