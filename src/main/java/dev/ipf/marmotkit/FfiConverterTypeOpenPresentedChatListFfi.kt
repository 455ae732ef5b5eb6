/*
 * Converts OpenPresentedChatListFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOpenPresentedChatListFfi : FfiConverterRustBuffer<OpenPresentedChatListFfi> {
    override fun read(buf: ByteBuffer) = OpenPresentedChatListFfi()

    override fun allocationSize(value: OpenPresentedChatListFfi) = 0UL

    override fun write(value: OpenPresentedChatListFfi, buf: ByteBuffer) {
    }
}
