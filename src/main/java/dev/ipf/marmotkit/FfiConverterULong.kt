/*
 * Maps ULong to a signed Long with the same bits and stores eight bytes in buffers;
 * ULong.MAX_VALUE lowers to -1 and lifts back to the maximum.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterULong: FfiConverter<ULong, Long> {
    override fun lift(value: Long): ULong {
        return value.toULong()
    }

    override fun read(buf: ByteBuffer): ULong {
        return lift(buf.getLong())
    }

    override fun lower(value: ULong): Long {
        return value.toLong()
    }

    override fun allocationSize(value: ULong) = 8uL

    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}
