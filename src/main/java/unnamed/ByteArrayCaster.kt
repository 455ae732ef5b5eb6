/* Converts a JavaScript value to a byte array, which JavaScript sees as an ArrayBuffer. */
package unnamed

interface ByteArrayCaster {
    fun toByteArray(o: Any?): ByteArray

    fun getReturnType(): ReturnType
}
