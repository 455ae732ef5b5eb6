/*
 * Encodes a chat list update as the subscriptionGeneration string, then the sequence ULong, then
 * the nested snapshot. The snapshot itself writes its rows and then its version. The buffer holds
 * only values, so read must take them in the order write produced them, and allocationSize adds
 * the three encoded sizes so the buffer fits exactly.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypePresentedChatListUpdateFfi: FfiConverterRustBuffer<PresentedChatListUpdateFfi> {
    override fun read(buf: ByteBuffer): PresentedChatListUpdateFfi {
        return PresentedChatListUpdateFfi(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypePresentedChatListSnapshotFfi.read(buf),
        )
    }

    override fun allocationSize(value: PresentedChatListUpdateFfi) = (
            FfiConverterString.allocationSize(value.subscriptionGeneration)
            + FfiConverterULong.allocationSize(value.sequence)
            + FfiConverterTypePresentedChatListSnapshotFfi.allocationSize(value.snapshot)
    )

    override fun write(value: PresentedChatListUpdateFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.subscriptionGeneration, buf)
            FfiConverterULong.write(value.sequence, buf)
            FfiConverterTypePresentedChatListSnapshotFfi.write(value.snapshot, buf)
    }
}
