/*
 * Encodes EncryptedMediaVersionFfi as a 4-byte int holding its ordinal plus one. For example,
 * ordinal 0 is written as 1, and a read of 3 selects entry 2.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

public object FfiConverterTypeEncryptedMediaVersionFfi: FfiConverterRustBuffer<EncryptedMediaVersionFfi> {
    override fun read(buf: ByteBuffer): EncryptedMediaVersionFfi =
        try {
            // Both 0 and values above the entry count fall outside entries and reach the catch
            // branch.
            EncryptedMediaVersionFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!",e)
        }

    override fun allocationSize(value: EncryptedMediaVersionFfi) = 4UL

    override fun write(value: EncryptedMediaVersionFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
