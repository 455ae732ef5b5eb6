/*
 * Enumerates the delivery failure kinds that fill the kind field of AuditDeliveryFailureV5Ffi.
 */
package dev.ipf.marmotkit

enum class AuditDeliveryFailureKindV5Ffi {
    
    STATE_OVER_LIMIT,
    TOO_MANY_OPEN_FILES,
    LOCAL_IO,
    LOCAL_BLOCKED,
    RECEIVER_BLOCKED,
    RECEIVER_REJECTED,
    RECEIVER_RETRYABLE,
    NO_RESPONSE,
    INTERNAL;
    companion object
}
