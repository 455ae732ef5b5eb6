/*
 * Only one traffic class exists, so any value of this type is STANDARD.
 */
package dev.ipf.marmotkit

/**
 * Notification traffic classes.
 */
enum class NotificationTrafficClassFfi {
    STANDARD;
    companion object
}
