/*
 * Pairs the session state with its last error, an optional auth URL and request id, and an
 * unsigned generation counter.
 */
package dev.ipf.marmotkit

/**
 * Status snapshot of a NIP-46 signer session.
 */
data class Nip46StatusFfi (
    var `state`: Nip46StateFfi, 
    var `lastError`: Nip46ErrorFfi?, 
    var `authUrl`: kotlin.String?, 
    var `requestId`: kotlin.String?, 
    var `generation`: kotlin.ULong
) {
    
    companion object
}
