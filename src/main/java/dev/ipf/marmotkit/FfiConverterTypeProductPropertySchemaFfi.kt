/*
 * Converts a ProductPropertySchemaFfi as name, kind and list of choices, in that order. The kind
 * goes through FfiConverterTypeProductPropertyKindFfi, and the choices go through a string
 * sequence converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeProductPropertySchemaFfi: FfiConverterRustBuffer<ProductPropertySchemaFfi> {
    override fun read(buf: ByteBuffer): ProductPropertySchemaFfi {
        return ProductPropertySchemaFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeProductPropertyKindFfi.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    /**
     * The size is the name, plus a fixed 4 bytes for kind, plus the encoded choices sequence.
     */
    override fun allocationSize(value: ProductPropertySchemaFfi) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterTypeProductPropertyKindFfi.allocationSize(value.kind) +
            FfiConverterSequenceString.allocationSize(value.choices)
    )

    override fun write(value: ProductPropertySchemaFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterTypeProductPropertyKindFfi.write(value.kind, buf)
        FfiConverterSequenceString.write(value.choices, buf)
    }
}
