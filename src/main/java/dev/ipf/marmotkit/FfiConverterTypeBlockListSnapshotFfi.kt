/*
 * Encodes a block list snapshot as an unsigned 64-bit revision followed by a sequence of blocked
 * users.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeBlockListSnapshotFfi : FfiConverterRustBuffer<BlockListSnapshotFfi> {
    override fun read(buf: ByteBuffer): BlockListSnapshotFfi = BlockListSnapshotFfi(
            FfiConverterULong.read(buf),
            FfiConverterSequenceTypeBlockedUserFfi.read(buf),
    )

    /**
     * The revision comes first in all three methods and the variable-length user list comes last.
     * Keeping that order keeps read in step with write.
     */
    override fun allocationSize(value: BlockListSnapshotFfi) = (
            FfiConverterULong.allocationSize(value.`revision`) +
            FfiConverterSequenceTypeBlockedUserFfi.allocationSize(value.`users`)
    )

    override fun write(value: BlockListSnapshotFfi, buf: ByteBuffer) {
            FfiConverterULong.write(value.`revision`, buf)
            FfiConverterSequenceTypeBlockedUserFfi.write(value.`users`, buf)
    }
}
