/*
 * Maps a relay string to an unsigned 64-bit byte ceiling.
 */
package dev.ipf.marmotkit

/**
 * The maximum event size, in bytes, for a relay.
 */
data class RelayEventLimitFfi (
    var `relay`: kotlin.String, 
    var `maxEventBytes`: kotlin.ULong
) {
    companion object
}
