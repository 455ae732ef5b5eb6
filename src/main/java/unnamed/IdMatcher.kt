/*
 * Kind 7: matches the scheduled message with the given id (ScheduledMessages.cancel).
 */
package unnamed

class IdMatcher(private val id: String, private val kind: Int) : (Item) -> Boolean {
    override fun invoke(item: Item): Boolean {
        check(kind == 7) { "Unknown matcher $kind" }
        return item.id == id
    }
}
