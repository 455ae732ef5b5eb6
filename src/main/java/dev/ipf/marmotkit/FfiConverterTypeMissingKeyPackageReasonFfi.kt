/*
 * Encodes MissingKeyPackageReasonFfi as a 4-byte number that is one more than its ordinal.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMissingKeyPackageReasonFfi: FfiConverterRustBuffer<MissingKeyPackageReasonFfi>{
    override fun read(buf: ByteBuffer) = try {
        // A stored 1 selects entries[0]; a 0 or a number past the last entry is out of range and
        // is rethrown as RuntimeException.
        MissingKeyPackageReasonFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MissingKeyPackageReasonFfi) = 4UL

    override fun write(value: MissingKeyPackageReasonFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
