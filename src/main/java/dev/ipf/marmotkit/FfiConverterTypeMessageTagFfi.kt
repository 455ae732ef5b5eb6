/*
 * Encodes a tag by handing all work to the string-sequence converter, so the tag's bytes are
 * exactly those of its values list.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMessageTagFfi : FfiConverterRustBuffer<MessageTagFfi> {
    override fun read(buf: ByteBuffer): MessageTagFfi = MessageTagFfi(
        values = FfiConverterSequenceString.read(buf),
    )

    override fun allocationSize(value: MessageTagFfi) = (
            FfiConverterSequenceString.allocationSize(value.values)
    )

    override fun write(value: MessageTagFfi, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.values, buf)
    }
}
