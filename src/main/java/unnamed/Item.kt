/* One scheduled message: who sends what to which group, and when (epoch milliseconds). */
package unnamed

data class Item(
    @JvmField val id: String,
    val account: String,
    val groupId: String,
    val text: String,
    val replyToId: String?,
    val sendAt: Long
)
