/*
 * Lowercase hexadecimal text of bytes.
 */
package unnamed

object Hex {
    fun encode(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
