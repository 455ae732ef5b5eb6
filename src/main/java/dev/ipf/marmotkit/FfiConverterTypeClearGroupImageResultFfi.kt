/*
 * Converts ClearGroupImageResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeClearGroupImageResultFfi : FfiConverterRustBuffer<ClearGroupImageResultFfi> {
    override fun read(buf: ByteBuffer) = ClearGroupImageResultFfi()

    override fun allocationSize(value: ClearGroupImageResultFfi) = 0UL

    override fun write(value: ClearGroupImageResultFfi, buf: ByteBuffer) {
    }
}
