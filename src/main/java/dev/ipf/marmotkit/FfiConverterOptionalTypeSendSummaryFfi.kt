/*
 * Converts SendSummaryFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSendSummaryFfi : FfiConverterRustBuffer<SendSummaryFfi?> {
    override fun read(buf: ByteBuffer): SendSummaryFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSendSummaryFfi.read(buf)
    }

    override fun allocationSize(value: SendSummaryFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSendSummaryFfi.allocationSize(value)
        }
    }

    override fun write(value: SendSummaryFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSendSummaryFfi.write(value, buf)
        }
    }
}
