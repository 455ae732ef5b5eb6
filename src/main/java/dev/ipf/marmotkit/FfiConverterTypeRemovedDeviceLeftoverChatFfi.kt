/*
 * Converts RemovedDeviceLeftoverChatFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRemovedDeviceLeftoverChatFfi : FfiConverterRustBuffer<RemovedDeviceLeftoverChatFfi> {
    override fun read(buf: ByteBuffer) = RemovedDeviceLeftoverChatFfi()

    override fun allocationSize(value: RemovedDeviceLeftoverChatFfi) = 0UL

    override fun write(value: RemovedDeviceLeftoverChatFfi, buf: ByteBuffer) {
    }
}
