/*
 * Converts an account relay health report to and from a byte buffer in fixed order: inbox-list
 * presence, health rows, warnings, an optional highest severity and a fallback flag. Sequences and
 * the optional carry their own length or presence data, so the total size depends on the content.
 * allocationSize computes it field by field before write runs.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountRelayHealthFfi : FfiConverterRustBuffer<AccountRelayHealthFfi> {
    override fun read(buf: ByteBuffer) = AccountRelayHealthFfi(
        FfiConverterTypeRelayListPresenceFfi.read(buf),
        FfiConverterSequenceTypeRelayHealthRowFfi.read(buf),
        FfiConverterSequenceTypeAccountRelayWarningFfi.read(buf),
        FfiConverterOptionalTypeRelayWarningSeverityFfi.read(buf),
        FfiConverterBoolean.read(buf),
    )

    /**
     * Each term asks its converter for the size of the actual value, so a report with empty rows
     * and warnings and a null severity comes out smaller than a full one.
     */
    override fun allocationSize(value: AccountRelayHealthFfi) = (
            FfiConverterTypeRelayListPresenceFfi.allocationSize(value.inboxList) +
            FfiConverterSequenceTypeRelayHealthRowFfi.allocationSize(value.rows) +
            FfiConverterSequenceTypeAccountRelayWarningFfi.allocationSize(value.warnings) +
            FfiConverterOptionalTypeRelayWarningSeverityFfi.allocationSize(value.highestSeverity) +
            FfiConverterBoolean.allocationSize(value.fallsBackToDefaults)
    )

    override fun write(value: AccountRelayHealthFfi, buf: ByteBuffer) {
        FfiConverterTypeRelayListPresenceFfi.write(value.inboxList, buf)
        FfiConverterSequenceTypeRelayHealthRowFfi.write(value.rows, buf)
        FfiConverterSequenceTypeAccountRelayWarningFfi.write(value.warnings, buf)
        // The optional converter records whether a severity is present, so a null highestSeverity
        // still round-trips as null.
        FfiConverterOptionalTypeRelayWarningSeverityFfi.write(value.highestSeverity, buf)
        FfiConverterBoolean.write(value.fallsBackToDefaults, buf)
    }
}
