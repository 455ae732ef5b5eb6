/*
 * Serializes an AccountAttentionSnapshotFfi as three consecutive fields: the
 * subscriptionGeneration string, an unsigned sequence number, and the list of per-account
 * attention entries. Each field is read and written in that fixed order by its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttentionSnapshotFfi: FfiConverterRustBuffer<AccountAttentionSnapshotFfi> {
    override fun read(buf: ByteBuffer): AccountAttentionSnapshotFfi {
        return AccountAttentionSnapshotFfi(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceTypeAccountAttentionEntryFfi.read(buf),
        )
    }

    /**
     * The bound adds the string's worst-case estimate, the sequence converter's size and the
     * list's size.
     */
    override fun allocationSize(value: AccountAttentionSnapshotFfi) = (
            FfiConverterString.allocationSize(value.subscriptionGeneration)
            + FfiConverterULong.allocationSize(value.sequence)
            + FfiConverterSequenceTypeAccountAttentionEntryFfi.allocationSize(value.accounts)
    )

    override fun write(value: AccountAttentionSnapshotFfi, buf: ByteBuffer) {
            // The order must mirror read, because the untagged fields are located only by
            // position.
            FfiConverterString.write(value.subscriptionGeneration, buf)
            FfiConverterULong.write(value.sequence, buf)
            FfiConverterSequenceTypeAccountAttentionEntryFfi.write(value.accounts, buf)
    }
}
