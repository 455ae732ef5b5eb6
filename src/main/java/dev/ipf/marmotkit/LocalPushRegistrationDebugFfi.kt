/*
 * Holds a mutable snapshot of local push registration flags plus an optional leaf index, which may
 * be null.
 */
package dev.ipf.marmotkit

data class LocalPushRegistrationDebugFfi (
    var `registered`: kotlin.Boolean,
    var `shareable`: kotlin.Boolean,
    var `localNotificationsEnabled`: kotlin.Boolean,
    var `nativePushEnabled`: kotlin.Boolean,
    var `localLeafIndex`: unnamed.LeafIndex?,
    var `localTokenCached`: kotlin.Boolean
)
{
    
    companion object
}
