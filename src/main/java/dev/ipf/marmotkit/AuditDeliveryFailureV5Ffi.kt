/*
 * Pairs a failure kind with an optional unsigned httpStatus and the unsigned atMs value.
 */
package dev.ipf.marmotkit

data class AuditDeliveryFailureV5Ffi (
    var `kind`: AuditDeliveryFailureKindV5Ffi, 
    var `httpStatus`: kotlin.UShort?, 
    var `atMs`: kotlin.ULong
)  {

    companion object
}
