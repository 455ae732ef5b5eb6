/* Map helpers. */
package unnamed

object MapUtils {
    /** A map of the pairs in their order; a later pair with the same key replaces an earlier one. */
    @JvmStatic
    fun <K, V> fromPairs(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()

    @JvmStatic
    fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = pairs.toMap()
}
