/*
 * Converts OpenConversationWindowFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOpenConversationWindowFfi : FfiConverterRustBuffer<OpenConversationWindowFfi> {
    override fun read(buf: ByteBuffer) = OpenConversationWindowFfi()

    override fun allocationSize(value: OpenConversationWindowFfi) = 0UL

    override fun write(value: OpenConversationWindowFfi, buf: ByteBuffer) {
    }
}
