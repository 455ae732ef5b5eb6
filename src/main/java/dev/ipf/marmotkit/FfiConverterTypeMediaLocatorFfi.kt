/*
 * Converts MediaLocatorFfi to and from its fields in declaration order, each through its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMediaLocatorFfi : FfiConverterRustBuffer<MediaLocatorFfi> {
    override fun read(buf: ByteBuffer) = MediaLocatorFfi(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
    )

    override fun allocationSize(value: MediaLocatorFfi) = (
            FfiConverterString.allocationSize(value.`kind`) +
            FfiConverterString.allocationSize(value.`value`)
    )

    override fun write(value: MediaLocatorFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`kind`, buf)
        FfiConverterString.write(value.`value`, buf)
    }
}
