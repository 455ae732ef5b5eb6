/*
 * Converts MediaRecordFfi to and from its fields in declaration order, each through its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Nine fields in a fixed order, including a nested attachment reference and an optional caption.
 */
public object FfiConverterTypeMediaRecordFfi : FfiConverterRustBuffer<MediaRecordFfi> {
    /**
     * Fields come back in write's order; three plain strings sit in a row after the index, so
     * misordering them would not fail but would swap direction, group id and sender.
     */
    override fun read(buf: ByteBuffer) = MediaRecordFfi(
        FfiConverterString.read(buf),
        FfiConverterUInt.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterTypeMediaAttachmentReferenceFfi.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterULong.read(buf),
    )

    /**
     * One term per field, matching write term for term.
     */
    override fun allocationSize(value: MediaRecordFfi) = (
            FfiConverterString.allocationSize(value.`messageIdHex`) +
            FfiConverterUInt.allocationSize(value.`attachmentIndex`) +
            FfiConverterString.allocationSize(value.`direction`) +
            FfiConverterString.allocationSize(value.`groupIdHex`) +
            FfiConverterString.allocationSize(value.`sender`) +
            FfiConverterTypeMediaAttachmentReferenceFfi.allocationSize(value.`reference`) +
            FfiConverterOptionalString.allocationSize(value.`caption`) +
            FfiConverterULong.allocationSize(value.`recordedAt`) +
            FfiConverterULong.allocationSize(value.`receivedAt`)
    )

    override fun write(value: MediaRecordFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`messageIdHex`, buf)
        // attachmentIndex is a UInt, not a ULong like the last two fields, so it must keep its own
        // converter.
        FfiConverterUInt.write(value.`attachmentIndex`, buf)
        FfiConverterString.write(value.`direction`, buf)
        FfiConverterString.write(value.`groupIdHex`, buf)
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterTypeMediaAttachmentReferenceFfi.write(value.`reference`, buf)
        FfiConverterOptionalString.write(value.`caption`, buf)
        // recordedAt and receivedAt share a converter, so their order here and in read must stay
        // the same.
        FfiConverterULong.write(value.`recordedAt`, buf)
        FfiConverterULong.write(value.`receivedAt`, buf)
    }
}
