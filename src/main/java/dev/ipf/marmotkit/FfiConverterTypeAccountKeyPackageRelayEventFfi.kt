/*
 * Converts a key-package relay event to and from a byte buffer as eight fields in fixed order:
 * four strings, two unsigned longs, a string sequence and a boolean. allocationSize adds up the
 * size of each field so the buffer can be sized before write fills it, and read takes the fields
 * back positionally.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountKeyPackageRelayEventFfi : FfiConverterRustBuffer<AccountKeyPackageRelayEventFfi> {
    /**
     * Constructor arguments are positional and must match the order write emits the fields in,
     * because the buffer holds no field names.
     */
    override fun read(buf: ByteBuffer) = AccountKeyPackageRelayEventFfi(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterSequenceString.read(buf),
        FfiConverterBoolean.read(buf),
    )

    override fun allocationSize(value: AccountKeyPackageRelayEventFfi) = (
            FfiConverterString.allocationSize(value.accountIdHex) +
            FfiConverterString.allocationSize(value.keyPackageId) +
            FfiConverterString.allocationSize(value.keyPackageRefHex) +
            FfiConverterString.allocationSize(value.eventIdHex) +
            FfiConverterULong.allocationSize(value.createdAt) +
            FfiConverterULong.allocationSize(value.keyPackageBytes) +
            FfiConverterSequenceString.allocationSize(value.sourceRelays) +
            FfiConverterBoolean.allocationSize(value.isCurrent)
    )

    /**
     * The first four fields are all strings. Swapping any two of them here would still decode
     * without error but put each value in the other's slot.
     */
    override fun write(value: AccountKeyPackageRelayEventFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.accountIdHex, buf)
        FfiConverterString.write(value.keyPackageId, buf)
        FfiConverterString.write(value.keyPackageRefHex, buf)
        FfiConverterString.write(value.eventIdHex, buf)
        FfiConverterULong.write(value.createdAt, buf)
        FfiConverterULong.write(value.keyPackageBytes, buf)
        FfiConverterSequenceString.write(value.sourceRelays, buf)
        FfiConverterBoolean.write(value.isCurrent, buf)
    }
}
