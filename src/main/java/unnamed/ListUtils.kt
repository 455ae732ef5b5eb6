/* Collection helpers. */
package unnamed

object ListUtils {
    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean {
        // True once any single add changed target; a set that already holds every element leaves
        // it false.
        var changed = false
        for (element in elements) {
            if (target.add(element)) changed = true
        }
        return changed
    }
}
