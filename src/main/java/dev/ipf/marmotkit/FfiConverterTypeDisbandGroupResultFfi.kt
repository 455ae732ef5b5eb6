/*
 * Converts DisbandGroupResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeDisbandGroupResultFfi : FfiConverterRustBuffer<DisbandGroupResultFfi> {
    override fun read(buf: ByteBuffer) = DisbandGroupResultFfi()

    override fun allocationSize(value: DisbandGroupResultFfi) = 0UL

    override fun write(value: DisbandGroupResultFfi, buf: ByteBuffer) {
    }
}
