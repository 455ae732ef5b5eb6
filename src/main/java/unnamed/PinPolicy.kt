/* Which messages can be pinned: a message is named by its 64-character hex id. */
package unnamed

object PinPolicy {
    private val MESSAGE_ID = Regex("[0-9a-f]{64}")

    @JvmStatic
    fun isValid(id: String): Boolean = MESSAGE_ID.matches(id)
}
