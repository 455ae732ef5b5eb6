/*
 * Converts ResetDeviceGroupResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeResetDeviceGroupResultFfi : FfiConverterRustBuffer<ResetDeviceGroupResultFfi> {
    override fun read(buf: ByteBuffer) = ResetDeviceGroupResultFfi()

    override fun allocationSize(value: ResetDeviceGroupResultFfi) = 0UL

    override fun write(value: ResetDeviceGroupResultFfi, buf: ByteBuffer) {
    }
}
