/*
 * Converts AgentItemFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeAgentItemFfi : FfiConverterRustBuffer<AgentItemFfi?> {
    override fun read(buf: ByteBuffer): AgentItemFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAgentItemFfi.read(buf)
    }

    override fun allocationSize(value: AgentItemFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAgentItemFfi.allocationSize(value)
        }
    }

    override fun write(value: AgentItemFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAgentItemFfi.write(value, buf)
        }
    }
}
