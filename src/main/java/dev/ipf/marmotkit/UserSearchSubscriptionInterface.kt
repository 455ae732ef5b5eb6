/*
 * Contract for subscriptions that deliver search updates through a suspending nextUpdate, possibly
 * null.
 */
package dev.ipf.marmotkit

interface UserSearchSubscriptionInterface {
    
    suspend fun nextUpdate(): UserSearchUpdateFfi?
    
    companion object
}
