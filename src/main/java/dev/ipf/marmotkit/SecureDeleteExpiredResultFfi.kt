/*
 * Bundles two unsigned counters, a string list and a pending flag into one mutable value.
 */
package dev.ipf.marmotkit

data class SecureDeleteExpiredResultFfi (
    var `prunedMessages`: kotlin.ULong, 
    var `secretsDeleted`: kotlin.ULong, 
    var `mediaCiphertextSha256`: List<kotlin.String>, 
    var `erasurePending`: kotlin.Boolean
) {
    companion object
}
