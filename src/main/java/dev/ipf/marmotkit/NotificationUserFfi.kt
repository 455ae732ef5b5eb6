/*
 * Identifies a notification participant by hex account id; display name and picture URL may be
 * null.
 */
package dev.ipf.marmotkit

data class NotificationUserFfi (
    var accountIdHex: String,
    var displayName: String?,
    var pictureUrl: String?
) {
    companion object
}
