/*
 * Converts LeaveGroupResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeLeaveGroupResultFfi : FfiConverterRustBuffer<LeaveGroupResultFfi> {
    override fun read(buf: ByteBuffer) = LeaveGroupResultFfi()

    override fun allocationSize(value: LeaveGroupResultFfi) = 0UL

    override fun write(value: LeaveGroupResultFfi, buf: ByteBuffer) {
    }
}
