/*
 * Serializes one group's retention sweep result as six fields in a fixed order: group id, status
 * enum, pruned message count, deleted secret count, a list of media ciphertext SHA-256 strings,
 * and an optional failure kind. Every field is delegated to its type's converter, and the same
 * order is kept by read, allocationSize and write.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeRetentionSweepGroupOutcomeFfi : FfiConverterRustBuffer<RetentionSweepGroupOutcomeFfi> {
    /**
     * The arguments are positional, so this sequence must line up with the constructor's
     * parameters and with write.
     */
    override fun read(buf: ByteBuffer): RetentionSweepGroupOutcomeFfi = RetentionSweepGroupOutcomeFfi(
        FfiConverterString.read(buf),
        FfiConverterTypeRetentionSweepStatusFfi.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterSequenceString.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    /**
     * The status adds the 4 bytes reported by its enum converter. The digest list's size depends
     * on how many strings it holds.
     */
    override fun allocationSize(value: RetentionSweepGroupOutcomeFfi) = (
        FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterTypeRetentionSweepStatusFfi.allocationSize(value.status) +
            FfiConverterULong.allocationSize(value.prunedMessages) +
            FfiConverterULong.allocationSize(value.secretsDeleted) +
            FfiConverterSequenceString.allocationSize(value.mediaCiphertextSha256) +
            FfiConverterOptionalString.allocationSize(value.failureKind)
        )

    /**
     * This mirrors read. Moving status or either count would misalign the list and the optional
     * field that follow.
     */
    override fun write(value: RetentionSweepGroupOutcomeFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterTypeRetentionSweepStatusFfi.write(value.status, buf)
        FfiConverterULong.write(value.prunedMessages, buf)
        FfiConverterULong.write(value.secretsDeleted, buf)
        FfiConverterSequenceString.write(value.mediaCiphertextSha256, buf)
        FfiConverterOptionalString.write(value.failureKind, buf)
    }
}
