/*
 * Serializes SelectedMessageDraftFfi as a revision followed by an optional draft content, using
 * the same two-field order in read, allocationSize and write.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeSelectedMessageDraftFfi: FfiConverterRustBuffer<SelectedMessageDraftFfi> {
    override fun read(buf: ByteBuffer): SelectedMessageDraftFfi {
        return SelectedMessageDraftFfi(
            FfiConverterTypeMessageDraftRevisionFfi.read(buf),
            FfiConverterOptionalTypeSelectedMessageDraftContentFfi.read(buf),
        )
    }

    override fun allocationSize(value: SelectedMessageDraftFfi) = (
            FfiConverterTypeMessageDraftRevisionFfi.allocationSize(value.revision)
            + FfiConverterOptionalTypeSelectedMessageDraftContentFfi.allocationSize(value.draft)
    )

    /**
     * draft is nullable and goes through the Optional converter, so a revision can be written with
     * no content.
     */
    override fun write(value: SelectedMessageDraftFfi, buf: ByteBuffer) {
        FfiConverterTypeMessageDraftRevisionFfi.write(value.revision, buf)
        FfiConverterOptionalTypeSelectedMessageDraftContentFfi.write(value.draft, buf)
    }
}
