/* Turns bytes into a loader's data type, and names that type. */
package unnamed

interface DataConverter {
    fun convert(bs: ByteArray): Any?

    fun dataClass(): Class<*>
}
