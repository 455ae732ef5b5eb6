/* A cache of items by integer key, kept in order. */
package unnamed

interface EntryCache {
    fun contains(i: Int): Boolean

    fun get(i: Int): StoredItem?

    fun put(i: Int, item: StoredItem)

    fun replace(i: Int, item: StoredItem)

    fun first(): StoredItem?

    fun last(): StoredItem?

    fun clear()

    fun flush()
}
