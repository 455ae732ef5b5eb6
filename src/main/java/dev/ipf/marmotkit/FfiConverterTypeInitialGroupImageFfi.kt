/*
 * Serializes InitialGroupImageFfi as raw plaintext bytes, a required mediaType string and three
 * optional strings (sourceUrl, dim and thumbhash), always in that order. Each field goes to the
 * converter for its type. Read, write and allocationSize stay in step only while all three list
 * the fields identically.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeInitialGroupImageFfi: FfiConverterRustBuffer<InitialGroupImageFfi> {
    override fun read(buf: ByteBuffer): InitialGroupImageFfi {
        return InitialGroupImageFfi(
            FfiConverterByteArray.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: InitialGroupImageFfi) = (
            FfiConverterByteArray.allocationSize(value.`plaintext`) +
            FfiConverterString.allocationSize(value.`mediaType`) +
            FfiConverterOptionalString.allocationSize(value.`sourceUrl`) +
            FfiConverterOptionalString.allocationSize(value.`dim`) +
            FfiConverterOptionalString.allocationSize(value.`thumbhash`)
    )

    override fun write(value: InitialGroupImageFfi, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.`plaintext`, buf)
            FfiConverterString.write(value.`mediaType`, buf)
            FfiConverterOptionalString.write(value.`sourceUrl`, buf)
            FfiConverterOptionalString.write(value.`dim`, buf)
            FfiConverterOptionalString.write(value.`thumbhash`, buf)
    }
}
