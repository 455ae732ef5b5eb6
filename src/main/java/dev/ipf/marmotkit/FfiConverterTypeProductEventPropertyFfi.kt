/*
 * Encodes a ProductEventPropertyFfi as two strings, name and then value, and decodes them in the
 * same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeProductEventPropertyFfi: FfiConverterRustBuffer<ProductEventPropertyFfi> {
    override fun read(buf: ByteBuffer): ProductEventPropertyFfi {
        // Both fields are strings, so a swapped order would still read without error but would
        // silently exchange name and value.
        return ProductEventPropertyFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ProductEventPropertyFfi) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.value)
    )

    override fun write(value: ProductEventPropertyFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.value, buf)
    }
}
