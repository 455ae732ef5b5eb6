/*
 * Encodes MessageUpdateFfi as a tagged union: a 4-byte variant number followed by that variant's
 * fields. Message, numbered 1, is the only variant, and it carries one received-message payload.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMessageUpdateFfi : FfiConverterRustBuffer<MessageUpdateFfi> {
    override fun read(buf: ByteBuffer): MessageUpdateFfi {
        // Any number other than 1 counts as corrupt input, and error throws IllegalStateException.
        return when(buf.getInt()) {
            1 -> MessageUpdateFfi.Message(
                FfiConverterTypeRuntimeMessageReceivedFfi.read(buf),
                )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For a Message, the size is 4 bytes for the variant number plus the payload size, so a
     * payload of 20 bytes gives 24.
     */
    override fun allocationSize(value: MessageUpdateFfi) = when(value) {
        is MessageUpdateFfi.Message -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL +
                FfiConverterTypeRuntimeMessageReceivedFfi.allocationSize(value.received)
                )
    }

    override fun write(value: MessageUpdateFfi, buf: ByteBuffer) {
        when(value) {
            is MessageUpdateFfi.Message -> {
                // This number must match the one read checks for.
                buf.putInt(1)
                FfiConverterTypeRuntimeMessageReceivedFfi.write(value.received, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
