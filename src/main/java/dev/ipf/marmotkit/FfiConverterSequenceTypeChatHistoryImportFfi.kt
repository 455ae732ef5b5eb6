/*
 * Converts List<ChatHistoryImportFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChatHistoryImportFfi : FfiConverterRustBuffer<List<ChatHistoryImportFfi>> {
    override fun read(buf: ByteBuffer): List<ChatHistoryImportFfi> {
        // A short buffer makes getInt throw BufferUnderflowException before any import is read.
        val len = buf.getInt()
        // The initializer runs once per index in order and reads one import per call; a negative
        // len throws IllegalArgumentException.
        return List<ChatHistoryImportFfi>(len) {
            FfiConverterTypeChatHistoryImportFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ChatHistoryImportFfi>): ULong {
        val sizeForLength = 4UL
        // Imports of 7 and 13 bytes need 4 + 20 = 24 bytes, and an empty list needs 4.
        val sizeForItems = value.map { FfiConverterTypeChatHistoryImportFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ChatHistoryImportFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeChatHistoryImportFfi.write(it, buf)
        }
    }
}
