/*
 * Converts AccountKeyPackageInventoryEntryFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Carries an AccountKeyPackageInventoryEntryFfi that may be null by writing a marker byte and
 * then, only for a value, the inner converter's bytes. For example, null gives allocationSize 1
 * and the single byte 0. A value gives 1 plus
 * FfiConverterTypeAccountKeyPackageInventoryEntryFfi.allocationSize, written as the byte 1
 * followed by its encoding. read undoes this by checking the marker first.
 */
public object FfiConverterOptionalTypeAccountKeyPackageInventoryEntryFfi : FfiConverterRustBuffer<AccountKeyPackageInventoryEntryFfi?> {
    override fun read(buf: ByteBuffer): AccountKeyPackageInventoryEntryFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAccountKeyPackageInventoryEntryFfi.read(buf)
    }

    override fun allocationSize(value: AccountKeyPackageInventoryEntryFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAccountKeyPackageInventoryEntryFfi.allocationSize(value)
        }
    }

    override fun write(value: AccountKeyPackageInventoryEntryFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAccountKeyPackageInventoryEntryFfi.write(value, buf)
        }
    }
}
