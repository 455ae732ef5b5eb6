/*
 * Converts CancelLeaveResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeCancelLeaveResultFfi : FfiConverterRustBuffer<CancelLeaveResultFfi> {
    override fun read(buf: ByteBuffer) = CancelLeaveResultFfi()

    override fun allocationSize(value: CancelLeaveResultFfi) = 0UL

    override fun write(value: CancelLeaveResultFfi, buf: ByteBuffer) {
    }
}
