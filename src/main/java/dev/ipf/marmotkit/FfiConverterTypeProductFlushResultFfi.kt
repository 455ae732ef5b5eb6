/*
 * Converts ProductFlushResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeProductFlushResultFfi : FfiConverterRustBuffer<ProductFlushResultFfi> {
    override fun read(buf: ByteBuffer) = ProductFlushResultFfi()

    override fun allocationSize(value: ProductFlushResultFfi) = 0UL

    override fun write(value: ProductFlushResultFfi, buf: ByteBuffer) {
    }
}
