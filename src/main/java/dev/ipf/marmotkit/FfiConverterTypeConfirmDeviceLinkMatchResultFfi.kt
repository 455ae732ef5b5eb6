/*
 * Converts ConfirmDeviceLinkMatchResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConfirmDeviceLinkMatchResultFfi : FfiConverterRustBuffer<ConfirmDeviceLinkMatchResultFfi> {
    override fun read(buf: ByteBuffer) = ConfirmDeviceLinkMatchResultFfi()

    override fun allocationSize(value: ConfirmDeviceLinkMatchResultFfi) = 0UL

    override fun write(value: ConfirmDeviceLinkMatchResultFfi, buf: ByteBuffer) {
    }
}
