/*
 * Encodes the ChatHistoryImportStateFfi variants as an Int tag followed by that variant's fields:
 * tag 1 is Receiving with its retrying flag, and tag 2 is Imported with its source and at value.
 * read chooses the variant by tag, while allocationSize and write choose by variant type, so a new
 * variant needs a matching tag in all three.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

public object FfiConverterTypeChatHistoryImportStateFfi : FfiConverterRustBuffer<ChatHistoryImportStateFfi> {
    /**
     * The tag is read first, which leaves the buffer position at the variant's fields; any tag
     * other than 1 or 2 goes to the else branch.
     */
    override fun read(buf: ByteBuffer): ChatHistoryImportStateFfi = when(buf.getInt()) {
        1 -> ChatHistoryImportStateFfi.Receiving(
            FfiConverterBoolean.read(buf),
        )
        2 -> ChatHistoryImportStateFfi.Imported(
            FfiConverterTypeHistoryImportSourceFfi.read(buf),
            FfiConverterULong.read(buf),
        )
        else -> {
            ErrorReporter.report("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ChatHistoryImportStateFfi): ULong = when(value) {
        is ChatHistoryImportStateFfi.Receiving -> (
            // Size of the Int value
            4UL +
            FfiConverterBoolean.allocationSize(value.retrying)
        )
        is ChatHistoryImportStateFfi.Imported -> (
            // Size of the Int value
            4UL +
            FfiConverterTypeHistoryImportSourceFfi.allocationSize(value.from) +
            FfiConverterULong.allocationSize(value.at)
        )
    }

    override fun write(value: ChatHistoryImportStateFfi, buf: ByteBuffer) {
        when(value) {
            is ChatHistoryImportStateFfi.Receiving -> {
                buf.putInt(1)
                FfiConverterBoolean.write(value.retrying, buf)
                Unit
            }
            is ChatHistoryImportStateFfi.Imported -> {
                buf.putInt(2)
                FfiConverterTypeHistoryImportSourceFfi.write(value.from, buf)
                FfiConverterULong.write(value.at, buf)
                Unit
            }
        }.let { /* used as an expression so the `when` must be exhaustive */ }
    }
}
