/*
 * Converts an account relay warning to and from a byte buffer as its kind, its severity, the
 * affected relay strings and a sequence of repair actions. Each field is delegated to its own
 * converter in the same order in read, write and allocationSize.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountRelayWarningFfi : FfiConverterRustBuffer<AccountRelayWarningFfi> {
    override fun read(buf: ByteBuffer) = AccountRelayWarningFfi(
        FfiConverterTypeRelayWarningKindFfi.read(buf),
        FfiConverterTypeRelayWarningSeverityFfi.read(buf),
        FfiConverterSequenceString.read(buf),
        FfiConverterSequenceTypeRelayRepairActionFfi.read(buf),
    )

    override fun allocationSize(value: AccountRelayWarningFfi) = (
            FfiConverterTypeRelayWarningKindFfi.allocationSize(value.kind) +
            FfiConverterTypeRelayWarningSeverityFfi.allocationSize(value.severity) +
            FfiConverterSequenceString.allocationSize(value.relays) +
            FfiConverterSequenceTypeRelayRepairActionFfi.allocationSize(value.actions)
    )

    /**
     * Kind and severity come before the variable-length sequences, so they sit at fixed offsets
     * from the start of the record.
     */
    override fun write(value: AccountRelayWarningFfi, buf: ByteBuffer) {
        FfiConverterTypeRelayWarningKindFfi.write(value.kind, buf)
        FfiConverterTypeRelayWarningSeverityFfi.write(value.severity, buf)
        FfiConverterSequenceString.write(value.relays, buf)
        FfiConverterSequenceTypeRelayRepairActionFfi.write(value.actions, buf)
    }
}
