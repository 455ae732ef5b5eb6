/*
 * Converts EnableAccountDevicesPendingFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeEnableAccountDevicesPendingFfi : FfiConverterRustBuffer<EnableAccountDevicesPendingFfi> {
    override fun read(buf: ByteBuffer) = EnableAccountDevicesPendingFfi()

    override fun allocationSize(value: EnableAccountDevicesPendingFfi) = 0UL

    override fun write(value: EnableAccountDevicesPendingFfi, buf: ByteBuffer) {
    }
}
