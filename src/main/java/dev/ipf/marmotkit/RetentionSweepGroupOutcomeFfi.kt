/*
 * Record RetentionSweepGroupOutcomeFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class RetentionSweepGroupOutcomeFfi(
    var groupIdHex: String,
    var status: RetentionSweepStatusFfi,
    var prunedMessages: ULong,
    var secretsDeleted: ULong,
    var mediaCiphertextSha256: List<String>,
    var failureKind: String?,
) {
    companion object
}
