/* A list of items. */
package unnamed

interface ItemContent {
    fun items(): Iterable<*>
}
