/*
 * Declares a chat-list subscription: two suspending readers with nullable results, and a blocking
 * snapshot.
 */
package dev.ipf.marmotkit

interface ChatListSubscriptionInterface {
    
    suspend fun `next`(): ChatListRowFfi?
    
    suspend fun `nextUpdate`(): ChatListSubscriptionUpdateFfi?
    
    fun `snapshot`(): List<ChatListRowFfi>?
    
    companion object
}
