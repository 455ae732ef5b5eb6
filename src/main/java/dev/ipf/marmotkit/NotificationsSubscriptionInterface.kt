/*
 * Declares the single suspending operation of a notifications subscription, which returns the next
 * update or null.
 */
package dev.ipf.marmotkit

@Suppress("RedundantVisibilityModifier")
public interface NotificationsSubscriptionInterface {
    
    suspend fun next(): NotificationUpdateFfi?
    
    companion object
}
