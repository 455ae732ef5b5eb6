/*
 * Converts List<LinkedDeviceFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * The list is encoded as its size followed by each FfiConverterTypeLinkedDeviceFfi encoding with
 * nothing in between. read depends on each element read ending exactly where the next begins.
 * allocationSize totals 4 plus element sizes; for example, three 10-byte devices need 34 bytes.
 */
public object FfiConverterSequenceTypeLinkedDeviceFfi : FfiConverterRustBuffer<List<LinkedDeviceFfi>> {
    override fun read(buf: ByteBuffer): List<LinkedDeviceFfi> {
        val len = buf.getInt()
        return List<LinkedDeviceFfi>(len) {
            FfiConverterTypeLinkedDeviceFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<LinkedDeviceFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeLinkedDeviceFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<LinkedDeviceFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeLinkedDeviceFfi.write(it, buf)
        }
    }
}
