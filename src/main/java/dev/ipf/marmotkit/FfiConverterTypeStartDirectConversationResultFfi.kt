/*
 * Converts StartDirectConversationResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeStartDirectConversationResultFfi : FfiConverterRustBuffer<StartDirectConversationResultFfi> {
    override fun read(buf: ByteBuffer) = StartDirectConversationResultFfi()

    override fun allocationSize(value: StartDirectConversationResultFfi) = 0UL

    override fun write(value: StartDirectConversationResultFfi, buf: ByteBuffer) {
    }
}
