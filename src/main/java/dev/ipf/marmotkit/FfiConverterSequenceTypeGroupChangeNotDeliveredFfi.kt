/*
 * Converts List<GroupChangeNotDeliveredFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read obtains the length from getInt and fills a list of that length, reading one
 * FfiConverterTypeGroupChangeNotDeliveredFfi element per index from buf. A negative length makes
 * the List constructor throw. allocationSize adds the 4-byte count to the summed element sizes;
 * three 10-byte entries give 34, and write fills exactly that many bytes.
 */
public object FfiConverterSequenceTypeGroupChangeNotDeliveredFfi : FfiConverterRustBuffer<List<GroupChangeNotDeliveredFfi>> {
    override fun read(buf: ByteBuffer): List<GroupChangeNotDeliveredFfi> {
        val len = buf.getInt()
        return List<GroupChangeNotDeliveredFfi>(len) {
            FfiConverterTypeGroupChangeNotDeliveredFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<GroupChangeNotDeliveredFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGroupChangeNotDeliveredFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GroupChangeNotDeliveredFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGroupChangeNotDeliveredFfi.write(it, buf)
        }
    }
}
