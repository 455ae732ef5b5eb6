/* Reads what a SharedSource holds. */
package unnamed

interface BufferedSourceReader {
    fun read(): Any?
}
