/*
 * Converts List<InviteDeviceDeliveryFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * The 4-byte count tells read how many FfiConverterTypeInviteDeviceDeliveryFfi elements follow,
 * and it reads them sequentially from buf into a list of that size. write emits the same layout.
 * allocationSize adds 4 to the summed element sizes, so deliveries of 11 and 21 bytes need 36.
 */
public object FfiConverterSequenceTypeInviteDeviceDeliveryFfi : FfiConverterRustBuffer<List<InviteDeviceDeliveryFfi>> {
    override fun read(buf: ByteBuffer): List<InviteDeviceDeliveryFfi> {
        val len = buf.getInt()
        return List<InviteDeviceDeliveryFfi>(len) {
            FfiConverterTypeInviteDeviceDeliveryFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<InviteDeviceDeliveryFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeInviteDeviceDeliveryFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<InviteDeviceDeliveryFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeInviteDeviceDeliveryFfi.write(it, buf)
        }
    }
}
