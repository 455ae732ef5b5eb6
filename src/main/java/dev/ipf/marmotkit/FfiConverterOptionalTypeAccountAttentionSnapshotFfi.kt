/*
 * Converts AccountAttentionSnapshotFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Makes an attention snapshot optional by putting a marker byte ahead of
 * FfiConverterTypeAccountAttentionSnapshotFfi's bytes. read always consumes that byte before
 * deciding, and any non-zero value counts as present. write itself only ever emits 0 or 1,
 * followed in the second case by the inner converter's bytes.
 */
public object FfiConverterOptionalTypeAccountAttentionSnapshotFfi : FfiConverterRustBuffer<AccountAttentionSnapshotFfi?> {
    override fun read(buf: ByteBuffer): AccountAttentionSnapshotFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAccountAttentionSnapshotFfi.read(buf)
    }

    override fun allocationSize(value: AccountAttentionSnapshotFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAccountAttentionSnapshotFfi.allocationSize(value)
        }
    }

    override fun write(value: AccountAttentionSnapshotFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAccountAttentionSnapshotFfi.write(value, buf)
        }
    }
}
