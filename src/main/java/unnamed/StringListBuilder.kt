/*
 * Builds the read-only lists the event signer writes: of the given elements, or of one element
 * when it is not null.
 */
package unnamed

object StringListBuilder {
    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = elements.toList()

    @JvmStatic
    fun <T : Any> ofNullable(element: T?): List<T> = if (element == null) emptyList() else listOf(element)
}
