/*
 * Encodes PresentationVersionFfi as the accountStoreEpoch bytes followed by revision as a ULong.
 * read, write and allocationSize all follow this order, and the size is the sum of the two fields'
 * encoded sizes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypePresentationVersionFfi: FfiConverterRustBuffer<PresentationVersionFfi> {
    override fun read(buf: ByteBuffer): PresentationVersionFfi {
        return PresentationVersionFfi(
            FfiConverterByteArray.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: PresentationVersionFfi) = (
            FfiConverterByteArray.allocationSize(value.accountStoreEpoch)
            + FfiConverterULong.allocationSize(value.revision)
    )

    override fun write(value: PresentationVersionFfi, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.accountStoreEpoch, buf)
            FfiConverterULong.write(value.revision, buf)
    }
}
