/*
 * Encodes a ProductEventFfi as its name followed by its property list, and decodes it by reading
 * those two fields back in the same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeProductEventFfi: FfiConverterRustBuffer<ProductEventFfi> {
    override fun read(buf: ByteBuffer): ProductEventFfi {
        return ProductEventFfi(
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeProductEventPropertyFfi.read(buf),
        )
    }

    /**
     * The size is just the name plus the property sequence, with nothing added between them.
     */
    override fun allocationSize(value: ProductEventFfi) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterSequenceTypeProductEventPropertyFfi.allocationSize(value.properties)
    )

    override fun write(value: ProductEventFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterSequenceTypeProductEventPropertyFfi.write(value.properties, buf)
    }
}
