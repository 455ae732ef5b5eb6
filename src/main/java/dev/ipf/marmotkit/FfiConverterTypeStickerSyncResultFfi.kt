/*
 * Converts a sync result of four unsigned counts to and from a byte buffer, each count handled by
 * the unsigned-int converter. read, allocationSize and write all walk the fields in one order:
 * discovered, updated, installed, pendingOperations.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeStickerSyncResultFfi : FfiConverterRustBuffer<StickerSyncResultFfi> {
    override fun read(buf: ByteBuffer): StickerSyncResultFfi {
        return StickerSyncResultFfi(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    /**
     * Size is the plain sum of the four fields' sizes, from the same converters write uses, so it
     * matches what write emits.
     */
    override fun allocationSize(value: StickerSyncResultFfi): ULong = (
            FfiConverterUInt.allocationSize(value.`discovered`) +
            FfiConverterUInt.allocationSize(value.`updated`) +
            FfiConverterUInt.allocationSize(value.`installed`) +
            FfiConverterUInt.allocationSize(value.`pendingOperations`)
    )

    override fun write(value: StickerSyncResultFfi, buf: ByteBuffer) {
            FfiConverterUInt.write(value.`discovered`, buf)
            FfiConverterUInt.write(value.`updated`, buf)
            FfiConverterUInt.write(value.`installed`, buf)
            FfiConverterUInt.write(value.`pendingOperations`, buf)
    }
}
