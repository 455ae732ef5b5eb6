/*
 * Converts MessageReactionAttachmentIntentFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMessageReactionAttachmentIntentFfi : FfiConverterRustBuffer<MessageReactionAttachmentIntentFfi?> {
    override fun read(buf: ByteBuffer): MessageReactionAttachmentIntentFfi? {
        // The flag byte is consumed before anything else; only 0 gives null, so any other byte,
        // not just 1, leads to decoding the value from the bytes that follow it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMessageReactionAttachmentIntentFfi.read(buf)
    }

    /**
     * Sizes exactly what write emits: one byte for null, or one byte plus the inner converter's
     * size, so an inner size of 9 gives 10.
     */
    override fun allocationSize(value: MessageReactionAttachmentIntentFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMessageReactionAttachmentIntentFfi.allocationSize(value)
        }
    }

    override fun write(value: MessageReactionAttachmentIntentFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the flag before the value keeps the layout read expects, since read tests
            // the flag first.
            buf.put(1)
            FfiConverterTypeMessageReactionAttachmentIntentFfi.write(value, buf)
        }
    }
}
