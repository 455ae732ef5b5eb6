package dev.ipf.marmotkit

/**
 * Chat list subscription.
 */
interface ChatsSubscriptionInterface {
    
    /**
     * Returns the current snapshot of chat records.
     */
    fun `snapshot`(): List<AppGroupRecordFfi>
    
    /**
     * Suspends until the next chat record is available; the result may be null.
     */
    suspend fun `next`(): AppGroupRecordFfi?
    
    companion object
}
