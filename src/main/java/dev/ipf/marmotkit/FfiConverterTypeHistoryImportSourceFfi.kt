/*
 * Converts HistoryImportSourceFfi to and from a ByteBuffer as two strings, deviceSlotIdHex then
 * deviceLabel, with no tag between them. Both fields use one converter, so they come back right
 * only while read and write keep the same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryImportSourceFfi: FfiConverterRustBuffer<HistoryImportSourceFfi> {
    override fun read(buf: ByteBuffer): HistoryImportSourceFfi {
        return HistoryImportSourceFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: HistoryImportSourceFfi) = (
            FfiConverterString.allocationSize(value.`deviceSlotIdHex`) +
            FfiConverterString.allocationSize(value.`deviceLabel`)
    )

    override fun write(value: HistoryImportSourceFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`deviceSlotIdHex`, buf)
            FfiConverterString.write(value.`deviceLabel`, buf)
    }
}
