/*
 * Enumerates five activity kinds, including two foreground variants for notification and deep-link
 * entry.
 */
package dev.ipf.marmotkit

enum class ProductAnalyticsActivityFfi {
    
    FOREGROUND,
    BACKGROUND,
    ACCOUNT_CHANGED,
    FOREGROUND_NOTIFICATION,
    FOREGROUND_DEEP_LINK;
    companion object
}
