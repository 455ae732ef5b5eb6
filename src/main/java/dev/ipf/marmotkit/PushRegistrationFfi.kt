/*
 * Records one account's push registration: account references, platform, token fingerprint, server
 * key, optional relay hint and millisecond timestamps.
 */
package dev.ipf.marmotkit

/**
 * Equality and hashCode cover every var field, so changing any field after use as a map key breaks
 * lookup.
 */
public data class PushRegistrationFfi(
    var `accountRef`: kotlin.String,
    var `accountIdHex`: kotlin.String,
    var `platform`: PushPlatformFfi,
    var `tokenFingerprint`: kotlin.String,
    var `serverPubkeyHex`: kotlin.String,
    var `relayHint`: kotlin.String?,
    var `createdAtMs`: kotlin.Long,
    var `updatedAtMs`: kotlin.Long,
    var `lastSharedAtMs`: kotlin.Long?
) {
    public companion object
}
