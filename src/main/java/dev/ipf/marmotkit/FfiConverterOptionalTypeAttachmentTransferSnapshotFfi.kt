/*
 * Converts AttachmentTransferSnapshotFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Adds a null marker ahead of FfiConverterTypeAttachmentTransferSnapshotFfi's bytes. read stops
 * right after the marker for null and right after the snapshot otherwise. The buffer position it
 * leaves behind is where whatever was written next in the same buffer begins.
 */
public object FfiConverterOptionalTypeAttachmentTransferSnapshotFfi : FfiConverterRustBuffer<AttachmentTransferSnapshotFfi?> {
    override fun read(buf: ByteBuffer): AttachmentTransferSnapshotFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAttachmentTransferSnapshotFfi.read(buf)
    }

    override fun allocationSize(value: AttachmentTransferSnapshotFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAttachmentTransferSnapshotFfi.allocationSize(value)
        }
    }

    override fun write(value: AttachmentTransferSnapshotFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAttachmentTransferSnapshotFfi.write(value, buf)
        }
    }
}
