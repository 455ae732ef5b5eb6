/*
 * Round-trips RelayRepairActionFfi through a four-byte integer holding its ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

public object FfiConverterTypeRelayRepairActionFfi : FfiConverterRustBuffer<RelayRepairActionFfi> {
    override fun read(buf: ByteBuffer) = try {
        RelayRepairActionFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }
    
    /**
     * Every value takes four bytes.
     */
    override fun allocationSize(value: RelayRepairActionFfi): ULong {
        value!!
        return 4UL
    }
    
    override fun write(value: RelayRepairActionFfi, buf: ByteBuffer) {
        buf.putInt(value!!.ordinal + 1)
    }
}
