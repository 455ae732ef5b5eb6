/*
 * Carries UShort values across the FFI boundary as the same bits in a signed Short, and reads or
 * writes them as two buffer bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterUShort : FfiConverter<UShort, Short> {
    /**
     * The bits are kept, so a Short of -1 lifts to 65535.
     */
    override fun lift(value: Short): UShort = value.toUShort()

    override fun read(buf: ByteBuffer): UShort = lift(buf.getShort())

    override fun lower(value: UShort): Short = value.toShort()

    override fun allocationSize(value: UShort) = 2UL

    override fun write(value: UShort, buf: ByteBuffer) {
        buf.putShort(value.toShort())
    }
}
