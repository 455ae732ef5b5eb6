/*
 * Converts List<PendingWelcomeDeliveryFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * A stateless singleton that pairs a count prefix with FfiConverterTypePendingWelcomeDeliveryFfi
 * for every element, in list order.
 */
public object FfiConverterSequenceTypePendingWelcomeDeliveryFfi : FfiConverterRustBuffer<List<PendingWelcomeDeliveryFfi>> {
    override fun read(buf: ByteBuffer): List<PendingWelcomeDeliveryFfi> {
        val len = buf.getInt()
        // A negative count makes List() throw IllegalArgumentException.
        return List<PendingWelcomeDeliveryFfi>(len) {
            FfiConverterTypePendingWelcomeDeliveryFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<PendingWelcomeDeliveryFfi>): ULong {
        val sizeForLength = 4UL
        // This must equal the bytes write emits; elements of 16 and 8 bytes give 28.
        val sizeForItems = value.map { FfiConverterTypePendingWelcomeDeliveryFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PendingWelcomeDeliveryFfi>, buf: ByteBuffer) {
        // buf must have allocationSize(value) bytes free.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePendingWelcomeDeliveryFfi.write(it, buf)
        }
    }
}
