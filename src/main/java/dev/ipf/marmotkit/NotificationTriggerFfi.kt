/*
 * Enumerates the five message and group-role events that can prompt a notification.
 */
package dev.ipf.marmotkit

/**
 * Events that can trigger a notification.
 */
enum class NotificationTriggerFfi {
    NEW_MESSAGE,GROUP_INVITE,REMOVED_FROM_GROUP,MADE_ADMIN,REMOVED_AS_ADMIN;
    companion object
}
