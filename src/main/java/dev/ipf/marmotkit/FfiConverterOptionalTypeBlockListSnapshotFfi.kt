/*
 * Converts BlockListSnapshotFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Adds null handling around FfiConverterTypeBlockListSnapshotFfi, which alone decides how a
 * present snapshot is laid out.
 */
public object FfiConverterOptionalTypeBlockListSnapshotFfi : FfiConverterRustBuffer<BlockListSnapshotFfi?> {
    override fun read(buf: ByteBuffer): BlockListSnapshotFfi? {
        // One byte is always consumed here; a zero tag stops reading, and any other value goes on
        // to the snapshot.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeBlockListSnapshotFfi.read(buf)
    }

    override fun allocationSize(value: BlockListSnapshotFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // E.g. a snapshot sized 50 by the inner converter needs 51 bytes with its tag.
            return 1UL + FfiConverterTypeBlockListSnapshotFfi.allocationSize(value)
        }
    }

    override fun write(value: BlockListSnapshotFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag precedes the snapshot, mirroring read.
            buf.put(1)
            FfiConverterTypeBlockListSnapshotFfi.write(value, buf)
        }
    }
}
