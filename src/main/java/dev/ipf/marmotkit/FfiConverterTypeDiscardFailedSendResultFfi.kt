/*
 * Serializes DiscardFailedSendResultFfi in this order: the outcome enum tag, then the
 * mediaCiphertextSha256 string list, then the erasurePending flag. Each field goes through the
 * converter for its type.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeDiscardFailedSendResultFfi: FfiConverterRustBuffer<DiscardFailedSendResultFfi> {
    override fun read(buf: ByteBuffer): DiscardFailedSendResultFfi {
        return DiscardFailedSendResultFfi(
            FfiConverterTypeDiscardFailedSendOutcomeFfi.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The first term is always 4 because the outcome converter reports a fixed 4-byte size. The
     * other two terms come from their own converters.
     */
    override fun allocationSize(value: DiscardFailedSendResultFfi) = (
            FfiConverterTypeDiscardFailedSendOutcomeFfi.allocationSize(value.`outcome`) +
            FfiConverterSequenceString.allocationSize(value.`mediaCiphertextSha256`) +
            FfiConverterBoolean.allocationSize(value.`erasurePending`)
    )

    override fun write(value: DiscardFailedSendResultFfi, buf: ByteBuffer) {
            FfiConverterTypeDiscardFailedSendOutcomeFfi.write(value.`outcome`, buf)
            FfiConverterSequenceString.write(value.`mediaCiphertextSha256`, buf)
            FfiConverterBoolean.write(value.`erasurePending`, buf)
    }
}
