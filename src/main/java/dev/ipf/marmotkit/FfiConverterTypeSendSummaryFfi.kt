/*
 * Serializes a SendSummaryFfi by passing its four fields through their own converters in one fixed
 * order: the UInt published, the messageIds list, the accept disposition, then the maintenance
 * disposition. allocationSize adds the per-field sizes so a buffer can be sized before write fills
 * it, and read must consume the fields in the order write produced them.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeSendSummaryFfi: FfiConverterRustBuffer<SendSummaryFfi> {
    override fun read(buf: ByteBuffer): SendSummaryFfi {
        // The arguments are positional, so this read order decides which constructor parameter
        // gets each decoded value.
        return SendSummaryFfi(
            FfiConverterUInt.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterTypeSendAcceptDispositionFfi.read(buf),
            FfiConverterTypeSendMaintenanceDispositionFfi.read(buf),
        )
    }

    override fun allocationSize(value: SendSummaryFfi) = (
            FfiConverterUInt.allocationSize(value.`published`) +
            FfiConverterSequenceString.allocationSize(value.`messageIds`) +
            FfiConverterTypeSendAcceptDispositionFfi.allocationSize(value.`acceptDisposition`) +
            FfiConverterTypeSendMaintenanceDispositionFfi.allocationSize(value.`maintenanceDisposition`)
    )

    override fun write(value: SendSummaryFfi, buf: ByteBuffer) {
            FfiConverterUInt.write(value.`published`, buf)
            FfiConverterSequenceString.write(value.`messageIds`, buf)
            FfiConverterTypeSendAcceptDispositionFfi.write(value.`acceptDisposition`, buf)
            FfiConverterTypeSendMaintenanceDispositionFfi.write(value.`maintenanceDisposition`, buf)
    }
}
