/*
 * Converts LinkDeviceResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeLinkDeviceResultFfi : FfiConverterRustBuffer<LinkDeviceResultFfi> {
    override fun read(buf: ByteBuffer) = LinkDeviceResultFfi()

    override fun allocationSize(value: LinkDeviceResultFfi) = 0UL

    override fun write(value: LinkDeviceResultFfi, buf: ByteBuffer) {
    }
}
