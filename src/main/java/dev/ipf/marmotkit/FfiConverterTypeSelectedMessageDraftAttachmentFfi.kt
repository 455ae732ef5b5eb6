/*
 * Serializes a SelectedMessageDraftAttachmentFfi record as its nine fields back to back, with no
 * tag or length header. read, allocationSize and write list the fields in the same order, and that
 * order is the whole format. Changing the order in one method alone shifts every later field.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeSelectedMessageDraftAttachmentFfi: FfiConverterRustBuffer<SelectedMessageDraftAttachmentFfi> {
    override fun read(buf: ByteBuffer): SelectedMessageDraftAttachmentFfi {
        // The arguments are positional. Swapping two String reads, such as id and fileName, would
        // decode without error but put each value in the wrong field.
        return SelectedMessageDraftAttachmentFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterSequenceDouble.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Each term uses the same converter that write uses for that field, so the two stay in step
     * when a field changes.
     */
    override fun allocationSize(value: SelectedMessageDraftAttachmentFfi) = (
            FfiConverterString.allocationSize(value.id)
            + FfiConverterString.allocationSize(value.fileName)
            + FfiConverterString.allocationSize(value.mediaType)
            + FfiConverterULong.allocationSize(value.plaintextSize)
            + FfiConverterOptionalString.allocationSize(value.dim)
            + FfiConverterOptionalString.allocationSize(value.thumbhash)
            + FfiConverterOptionalDouble.allocationSize(value.durationSeconds)
            + FfiConverterSequenceDouble.allocationSize(value.waveformSamples)
            + FfiConverterBoolean.allocationSize(value.fileBacked)
    )

    override fun write(value: SelectedMessageDraftAttachmentFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.fileName, buf)
        FfiConverterString.write(value.mediaType, buf)
        FfiConverterULong.write(value.plaintextSize, buf)
        // The nullable fields dim, thumbhash and durationSeconds use the Optional converters,
        // matching the Optional reads in read.
        FfiConverterOptionalString.write(value.dim, buf)
        FfiConverterOptionalString.write(value.thumbhash, buf)
        FfiConverterOptionalDouble.write(value.durationSeconds, buf)
        FfiConverterSequenceDouble.write(value.waveformSamples, buf)
        FfiConverterBoolean.write(value.fileBacked, buf)
    }
}
