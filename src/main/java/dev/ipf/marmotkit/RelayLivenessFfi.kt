/*
 * One relay's url and status, plus an optional last attempt time and error.
 */
package dev.ipf.marmotkit

data class RelayLivenessFfi(
    var `url`: kotlin.String, 
    var `status`: RelayStatusFfi, 
    var `lastAttemptUnix`: kotlin.ULong?, 
    var `lastError`: kotlin.String?
){
    
    companion object
}
