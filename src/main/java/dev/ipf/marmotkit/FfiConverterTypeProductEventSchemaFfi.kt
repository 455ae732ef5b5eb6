/*
 * Converts a ProductEventSchemaFfi by chaining three converters: the name string, the mode enum
 * through FfiConverterTypeProductEventModeFfi, and a sequence of property schemas. Each nested
 * converter advances the shared buffer, so read and write depend on the same field order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeProductEventSchemaFfi: FfiConverterRustBuffer<ProductEventSchemaFfi> {
    override fun read(buf: ByteBuffer): ProductEventSchemaFfi {
        return ProductEventSchemaFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeProductEventModeFfi.read(buf),
            FfiConverterSequenceTypeProductPropertySchemaFfi.read(buf),
        )
    }

    /**
     * The mode always adds 4 bytes, so the size varies only with the name and the property
     * schemas.
     */
    override fun allocationSize(value: ProductEventSchemaFfi) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterTypeProductEventModeFfi.allocationSize(value.mode) +
            FfiConverterSequenceTypeProductPropertySchemaFfi.allocationSize(value.properties)
    )

    override fun write(value: ProductEventSchemaFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterTypeProductEventModeFfi.write(value.mode, buf)
        FfiConverterSequenceTypeProductPropertySchemaFfi.write(value.properties, buf)
    }
}
