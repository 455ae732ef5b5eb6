/*
 * Encodes a chat list snapshot as its sequence of rows followed by its presentation version,
 * handing each part to its own converter. The buffer holds no field names, so read must take the
 * parts in the same order write puts them. allocationSize adds up the same two parts, so the
 * written bytes fill exactly that size.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypePresentedChatListSnapshotFfi: FfiConverterRustBuffer<PresentedChatListSnapshotFfi> {
    override fun read(buf: ByteBuffer): PresentedChatListSnapshotFfi {
        return PresentedChatListSnapshotFfi(
            FfiConverterSequenceTypePresentedChatRowFfi.read(buf),
            FfiConverterTypePresentationVersionFfi.read(buf),
        )
    }

    override fun allocationSize(value: PresentedChatListSnapshotFfi) = (
            FfiConverterSequenceTypePresentedChatRowFfi.allocationSize(value.rows)
            + FfiConverterTypePresentationVersionFfi.allocationSize(value.presentationVersion)
    )

    override fun write(value: PresentedChatListSnapshotFfi, buf: ByteBuffer) {
            FfiConverterSequenceTypePresentedChatRowFfi.write(value.rows, buf)
            FfiConverterTypePresentationVersionFfi.write(value.presentationVersion, buf)
    }
}
