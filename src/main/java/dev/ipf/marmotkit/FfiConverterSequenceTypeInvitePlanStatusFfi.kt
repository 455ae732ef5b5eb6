/*
 * Converts List<InvitePlanStatusFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * write stores value.size and then every element via FfiConverterTypeInvitePlanStatusFfi in list
 * order, and read rebuilds the list from that count. A negative count makes the List constructor
 * throw. allocationSize equals 4 plus the element sizes; one 6-byte status needs 10 bytes.
 */
public object FfiConverterSequenceTypeInvitePlanStatusFfi : FfiConverterRustBuffer<List<InvitePlanStatusFfi>> {
    override fun read(buf: ByteBuffer): List<InvitePlanStatusFfi> {
        val len = buf.getInt()
        return List<InvitePlanStatusFfi>(len) {
            FfiConverterTypeInvitePlanStatusFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<InvitePlanStatusFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeInvitePlanStatusFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<InvitePlanStatusFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeInvitePlanStatusFfi.write(it, buf)
        }
    }
}
