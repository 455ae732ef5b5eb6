/*
 * Converts an account's relay lists to and from a byte buffer in fixed order: a completeness flag,
 * the missing list kinds, the default and bootstrap relay strings, then the nip65 and inbox relay
 * lists. All three methods must walk the fields in this same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountRelayListsFfi : FfiConverterRustBuffer<AccountRelayListsFfi> {
    override fun read(buf: ByteBuffer) = AccountRelayListsFfi(
        FfiConverterBoolean.read(buf),
        FfiConverterSequenceTypeMissingRelayListKindFfi.read(buf),
        FfiConverterSequenceString.read(buf),
        FfiConverterSequenceString.read(buf),
        FfiConverterTypeRelayListFfi.read(buf),
        FfiConverterTypeRelayListFfi.read(buf),
    )

    override fun allocationSize(value: AccountRelayListsFfi) = (
            FfiConverterBoolean.allocationSize(value.complete) +
            FfiConverterSequenceTypeMissingRelayListKindFfi.allocationSize(value.missing) +
            FfiConverterSequenceString.allocationSize(value.defaultRelays) +
            FfiConverterSequenceString.allocationSize(value.bootstrapRelays) +
            FfiConverterTypeRelayListFfi.allocationSize(value.nip65) +
            FfiConverterTypeRelayListFfi.allocationSize(value.inbox)
    )

    override fun write(value: AccountRelayListsFfi, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.complete, buf)
        FfiConverterSequenceTypeMissingRelayListKindFfi.write(value.missing, buf)
        // defaultRelays and bootstrapRelays share one converter, so only their position tells them
        // apart on the wire.
        FfiConverterSequenceString.write(value.defaultRelays, buf)
        FfiConverterSequenceString.write(value.bootstrapRelays, buf)
        // nip65 and inbox also share one converter. Exchanging these two lines would still parse
        // but would swap the lists.
        FfiConverterTypeRelayListFfi.write(value.nip65, buf)
        FfiConverterTypeRelayListFfi.write(value.inbox, buf)
    }
}
