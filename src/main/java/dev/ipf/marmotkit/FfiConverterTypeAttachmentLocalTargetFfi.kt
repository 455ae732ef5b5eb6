/*
 * Converts an AttachmentLocalTargetFfi record to and from a buffer as two strings, messageIdHex
 * and then sourceMessageIdHex, followed by a UInt attachmentIndex.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentLocalTargetFfi : FfiConverterRustBuffer<AttachmentLocalTargetFfi> {
    /**
     * The two strings share a type, so only their position tells them apart. If they are swapped
     * here or in write, the message ids are exchanged silently.
     */
    override fun read(buf: ByteBuffer): AttachmentLocalTargetFfi = AttachmentLocalTargetFfi(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterUInt.read(buf),
    )

    override fun allocationSize(value: AttachmentLocalTargetFfi) = (
            FfiConverterString.allocationSize(value.messageIdHex) +
            FfiConverterString.allocationSize(value.sourceMessageIdHex) +
            FfiConverterUInt.allocationSize(value.attachmentIndex)
    )

    override fun write(value: AttachmentLocalTargetFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.messageIdHex, buf)
            FfiConverterString.write(value.sourceMessageIdHex, buf)
            FfiConverterUInt.write(value.attachmentIndex, buf)
    }
}
