/* Holds a shared source that coroutine bodies read. */
package unnamed

interface SourceHost {
    val source: SharedSource
}

/** A source read either whole or through one of its two readers. */
interface SharedSource {
    fun readAll(): Any?

    fun firstReader(): Any?

    fun secondReader(): Any?
}

/** Reads what a SharedSource holds. */
interface BufferedSourceReader {
    fun read(): Any?
}
