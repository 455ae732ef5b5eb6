/*
 * Converts the two-variant HistoryImportProvenanceFfi type to and from a ByteBuffer as a 4-byte
 * Int tag followed by the chosen variant's single field. The tags 1 for Device and 2 for Backup
 * must agree across read, write and allocationSize. Write must emit exactly the bytes
 * allocationSize counts, so a buffer sized from it fits.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

public object FfiConverterTypeHistoryImportProvenanceFfi : FfiConverterRustBuffer<HistoryImportProvenanceFfi> {
    override fun read(buf: ByteBuffer): HistoryImportProvenanceFfi {
        // The tag is consumed before the variant's field: 1 reads a Device string and 2 reads a
        // nested backup source. Any other Int, such as 0 or 3, goes to ErrorReporter instead of
        // producing a value.
        return when(buf.getInt()) {
            1 -> HistoryImportProvenanceFfi.Device(
                FfiConverterString.read(buf),
                )
            2 -> HistoryImportProvenanceFfi.Backup(
                FfiConverterTypeBackupHistorySourceFfi.read(buf),
                )
            else -> ErrorReporter.report("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: HistoryImportProvenanceFfi) = when(value) {
        is HistoryImportProvenanceFfi.Device -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`deviceSlotIdHex`)
            )
        }
        is HistoryImportProvenanceFfi.Backup -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeBackupHistorySourceFfi.allocationSize(value.`source`)
            )
        }
    }

    override fun write(value: HistoryImportProvenanceFfi, buf: ByteBuffer) {
        when(value) {
            is HistoryImportProvenanceFfi.Device -> {
                buf.putInt(1)
                FfiConverterString.write(value.`deviceSlotIdHex`, buf)
                Unit
            }
            is HistoryImportProvenanceFfi.Backup -> {
                buf.putInt(2)
                FfiConverterTypeBackupHistorySourceFfi.write(value.`source`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
