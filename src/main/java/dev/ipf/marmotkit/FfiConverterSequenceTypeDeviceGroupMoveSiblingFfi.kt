/*
 * Converts List<DeviceGroupMoveSiblingFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Reads the count with getInt, then calls FfiConverterTypeDeviceGroupMoveSiblingFfi.read that many
 * times, so elements leave buf in the order write put them in. An empty list is just a zero count
 * in 4 bytes. allocationSize adds 4 to each element's reported size: two 8-byte elements give 20.
 */
public object FfiConverterSequenceTypeDeviceGroupMoveSiblingFfi : FfiConverterRustBuffer<List<DeviceGroupMoveSiblingFfi>> {
    override fun read(buf: ByteBuffer): List<DeviceGroupMoveSiblingFfi> {
        val len = buf.getInt()
        return List<DeviceGroupMoveSiblingFfi>(len) {
            FfiConverterTypeDeviceGroupMoveSiblingFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<DeviceGroupMoveSiblingFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDeviceGroupMoveSiblingFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DeviceGroupMoveSiblingFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeDeviceGroupMoveSiblingFfi.write(it, buf)
        }
    }
}
