/* The size of an iterable when it is a collection, else a default to size a new list with. */
package unnamed

object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(values: Iterable<*>, default: Int): Int = if (values is Collection<*>) values.size else default
}
