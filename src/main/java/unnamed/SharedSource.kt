/* A source read either whole or through one of its two readers. */
package unnamed

interface SharedSource {
    fun readAll(): Any?

    fun firstReader(): Any?

    fun secondReader(): Any?
}
