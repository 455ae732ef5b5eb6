/*
 * Converts List<DeviceGroupMoveViewFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * write puts value.size first and then hands each element to
 * FfiConverterTypeDeviceGroupMoveViewFfi.write, and read undoes this by building a list of exactly
 * that many elements read one after another from buf. allocationSize must match what write emits:
 * 4 plus the sum of element sizes, e.g. 4 + 6 + 10 = 20.
 */
public object FfiConverterSequenceTypeDeviceGroupMoveViewFfi : FfiConverterRustBuffer<List<DeviceGroupMoveViewFfi>> {
    override fun read(buf: ByteBuffer): List<DeviceGroupMoveViewFfi> {
        val len = buf.getInt()
        return List<DeviceGroupMoveViewFfi>(len) {
            FfiConverterTypeDeviceGroupMoveViewFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<DeviceGroupMoveViewFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDeviceGroupMoveViewFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DeviceGroupMoveViewFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeDeviceGroupMoveViewFfi.write(it, buf)
        }
    }
}
