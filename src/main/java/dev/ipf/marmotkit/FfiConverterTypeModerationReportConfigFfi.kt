/*
 * Converts a moderation report setup to and from a byte buffer. It holds a recipient public key
 * string followed by a list of relay strings. read, allocationSize and write handle these two
 * fields in the same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeModerationReportConfigFfi : FfiConverterRustBuffer<ModerationReportConfigFfi> {
    override fun read(buf: ByteBuffer): ModerationReportConfigFfi = ModerationReportConfigFfi(
        recipientPubkey = FfiConverterString.read(buf),
        relays = FfiConverterSequenceString.read(buf),
    )

    override fun allocationSize(value: ModerationReportConfigFfi) = (
            FfiConverterString.allocationSize(value.recipientPubkey) +
            FfiConverterSequenceString.allocationSize(value.relays)
    )

    override fun write(value: ModerationReportConfigFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.recipientPubkey, buf)
            // Relays are written after the key, and read expects that same order.
            FfiConverterSequenceString.write(value.relays, buf)
    }
}
