/*
 * Holds the arguments for one message-retention update until run is called.
 */
package unnamed

class RetentionUpdateTask(
    private val account: AccountSession,
    private val accountId: String,
    private val seconds: ULong
) {
    suspend fun run() = account.marmot.updateMessageRetention(account.accountIdHex, accountId, seconds)
}
