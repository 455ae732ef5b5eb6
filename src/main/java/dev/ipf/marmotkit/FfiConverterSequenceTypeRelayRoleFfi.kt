/*
 * Converts List<RelayRoleFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRelayRoleFfi : FfiConverterRustBuffer<List<RelayRoleFfi>> {
    override fun read(buf: ByteBuffer): List<RelayRoleFfi> {
        // getInt takes four bytes from the current position and throws BufferUnderflowException if
        // fewer remain. A negative count fails in the List constructor.
        val len = buf.getInt()
        return List<RelayRoleFfi>(len) {
            FfiConverterTypeRelayRoleFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<RelayRoleFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRelayRoleFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RelayRoleFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            // Each role is written by its own converter right after the previous one, with no
            // separator or padding between them.
            FfiConverterTypeRelayRoleFfi.write(it, buf)
        }
    }
}
