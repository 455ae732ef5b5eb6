/*
 * Converts PresentedChatListRowFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePresentedChatListRowFfi : FfiConverterRustBuffer<PresentedChatListRowFfi> {
    override fun read(buf: ByteBuffer) = PresentedChatListRowFfi()

    override fun allocationSize(value: PresentedChatListRowFfi) = 0UL

    override fun write(value: PresentedChatListRowFfi, buf: ByteBuffer) {
    }
}
