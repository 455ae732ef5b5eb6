/*
 * The choices for who may message and who may call the account.
 */
package unnamed

object WhoCanValues {
    val MESSAGE_VALUES: Set<String> = setOf("everyone", "contacts")
    val CALL_VALUES: Set<String> = setOf("everyone", "contacts", "nobody")
}
