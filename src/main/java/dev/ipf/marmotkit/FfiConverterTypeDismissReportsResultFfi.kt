/*
 * Converts DismissReportsResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeDismissReportsResultFfi : FfiConverterRustBuffer<DismissReportsResultFfi> {
    override fun read(buf: ByteBuffer) = DismissReportsResultFfi()

    override fun allocationSize(value: DismissReportsResultFfi) = 0UL

    override fun write(value: DismissReportsResultFfi, buf: ByteBuffer) {
    }
}
