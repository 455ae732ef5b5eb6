/*
 * Serializes HistoryNoticeFfi as four fields in fixed order: the noticeId string, the cause enum,
 * the optional groupIdHex and the optional parkedAtMs. Read, allocationSize and write all walk
 * this sequence and hand each field to its own converter. The cause always contributes 4 bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeHistoryNoticeFfi: FfiConverterRustBuffer<HistoryNoticeFfi> {
    override fun read(buf: ByteBuffer): HistoryNoticeFfi {
        // The constructor arguments are positional, so the read order must match both the
        // HistoryNoticeFfi parameter order and the write order.
        return HistoryNoticeFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeHistoryNoticeCauseFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: HistoryNoticeFfi) = (
            FfiConverterString.allocationSize(value.`noticeId`) +
            FfiConverterTypeHistoryNoticeCauseFfi.allocationSize(value.`cause`) +
            FfiConverterOptionalString.allocationSize(value.`groupIdHex`) +
            FfiConverterOptionalULong.allocationSize(value.`parkedAtMs`)
    )

    override fun write(value: HistoryNoticeFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`noticeId`, buf)
            FfiConverterTypeHistoryNoticeCauseFfi.write(value.`cause`, buf)
            FfiConverterOptionalString.write(value.`groupIdHex`, buf)
            FfiConverterOptionalULong.write(value.`parkedAtMs`, buf)
    }
}
