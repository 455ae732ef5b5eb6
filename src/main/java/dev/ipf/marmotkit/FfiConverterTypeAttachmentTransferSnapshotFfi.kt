/*
 * Wraps a record that holds only a list of transfer statuses, so its encoding is exactly that
 * list's encoding, with nothing before or after it, delegated entirely to the sequence converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentTransferSnapshotFfi : FfiConverterRustBuffer<AttachmentTransferSnapshotFfi> {
    override fun read(buf: ByteBuffer): AttachmentTransferSnapshotFfi =
        AttachmentTransferSnapshotFfi(
            FfiConverterSequenceTypeAttachmentTransferStatusFfi.read(buf),
        )

    override fun allocationSize(value: AttachmentTransferSnapshotFfi) = (
            FfiConverterSequenceTypeAttachmentTransferStatusFfi.allocationSize(value.items)
            )

    override fun write(value: AttachmentTransferSnapshotFfi, buf: ByteBuffer) {
            FfiConverterSequenceTypeAttachmentTransferStatusFfi.write(value.items, buf)
    }
}
