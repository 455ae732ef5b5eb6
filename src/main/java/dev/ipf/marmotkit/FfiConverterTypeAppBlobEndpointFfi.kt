/*
 * Encodes AppBlobEndpointFfi as its two strings, locatorKind then baseUrl, and decodes them in
 * that same order; the size is the sum of the two strings' encoded sizes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppBlobEndpointFfi : FfiConverterRustBuffer<AppBlobEndpointFfi> {
    override fun read(buf: ByteBuffer): AppBlobEndpointFfi {
        // Both fields are strings, so a swapped order would exchange the values without any error.
        return AppBlobEndpointFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: AppBlobEndpointFfi): ULong = (
            FfiConverterString.allocationSize(value.`locatorKind`) + FfiConverterString.allocationSize(value.`baseUrl`)
    ).toULong()

    override fun write(value: AppBlobEndpointFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`locatorKind`, buf)
        FfiConverterString.write(value.`baseUrl`, buf)
    }
}
