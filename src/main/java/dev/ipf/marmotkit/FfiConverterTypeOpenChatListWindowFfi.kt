/*
 * Converts OpenChatListWindowFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOpenChatListWindowFfi : FfiConverterRustBuffer<OpenChatListWindowFfi> {
    override fun read(buf: ByteBuffer) = OpenChatListWindowFfi()

    override fun allocationSize(value: OpenChatListWindowFfi) = 0UL

    override fun write(value: OpenChatListWindowFfi, buf: ByteBuffer) {
    }
}
