/* An item held in an EntryCache. */
package unnamed

open class StoredItem
