/*
 * Converts List<DeviceLinkEmojiFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Counts and elements share one buffer position, so read consumes the 4-byte count and then each
 * FfiConverterTypeDeviceLinkEmojiFfi element in turn. allocationSize reports 4 plus every
 * element's own size, so three 5-byte elements need 19 bytes. A negative count makes the List
 * constructor throw instead of reading anything.
 */
public object FfiConverterSequenceTypeDeviceLinkEmojiFfi : FfiConverterRustBuffer<List<DeviceLinkEmojiFfi>> {
    override fun read(buf: ByteBuffer): List<DeviceLinkEmojiFfi> {
        val len = buf.getInt()
        return List<DeviceLinkEmojiFfi>(len) {
            FfiConverterTypeDeviceLinkEmojiFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<DeviceLinkEmojiFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDeviceLinkEmojiFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DeviceLinkEmojiFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeDeviceLinkEmojiFfi.write(it, buf)
        }
    }
}
