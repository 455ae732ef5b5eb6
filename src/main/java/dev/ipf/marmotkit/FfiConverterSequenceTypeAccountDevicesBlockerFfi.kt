/*
 * Converts List<AccountDevicesBlockerFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAccountDevicesBlockerFfi : FfiConverterRustBuffer<List<AccountDevicesBlockerFfi>> {
    override fun read(buf: ByteBuffer): List<AccountDevicesBlockerFfi> {
        // The count is read before anything else; a negative value fails in the List constructor
        // with IllegalArgumentException rather than producing an empty list.
        val len = buf.getInt()
        // The initializer runs once per index in ascending order, and each run leaves buf
        // positioned at the next element.
        return List<AccountDevicesBlockerFfi>(len) {
            FfiConverterTypeAccountDevicesBlockerFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AccountDevicesBlockerFfi>): ULong {
        val sizeForLength = 4UL
        // For an empty list the total is just the 4 count bytes; sizes 5 and 7 give 4 + 12 = 16.
        val sizeForItems = value.map { FfiConverterTypeAccountDevicesBlockerFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AccountDevicesBlockerFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAccountDevicesBlockerFfi.write(it, buf)
        }
    }
}
