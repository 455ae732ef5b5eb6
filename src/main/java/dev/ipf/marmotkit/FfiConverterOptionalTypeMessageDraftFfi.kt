/*
 * Converts MessageDraftFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMessageDraftFfi : FfiConverterRustBuffer<MessageDraftFfi?> {
    override fun read(buf: ByteBuffer): MessageDraftFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMessageDraftFfi.read(buf)
    }

    override fun allocationSize(value: MessageDraftFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMessageDraftFfi.allocationSize(value)
        }
    }

    override fun write(value: MessageDraftFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMessageDraftFfi.write(value, buf)
        }
    }
}
