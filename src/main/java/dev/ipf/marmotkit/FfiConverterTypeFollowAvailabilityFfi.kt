/*
 * Serializes FollowAvailabilityFfi records as accountIdHex, state, checkedAt, freshUntil,
 * keyPackageEventId and source, in that order, delegating each field to its own converter. The
 * three optional fields may be null and are handled by the Optional converters, so no null checks
 * are needed here.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeFollowAvailabilityFfi: FfiConverterRustBuffer<FollowAvailabilityFfi> {
    override fun read(buf: ByteBuffer): FollowAvailabilityFfi {
        // Arguments are positional. checkedAt and freshUntil are both optional ULongs, so swapping
        // them here or in write would compile yet exchange the two values.
        return FollowAvailabilityFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeFollowAvailabilityStateFfi.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeFollowAvailabilitySourceFfi.read(buf),
        )
    }

    /**
     * The total is the sum of the per-field sizes, so it varies with the string lengths and with
     * which optional fields are present.
     */
    override fun allocationSize(value: FollowAvailabilityFfi) = (
            FfiConverterString.allocationSize(value.accountIdHex) +
            FfiConverterTypeFollowAvailabilityStateFfi.allocationSize(value.state) +
            FfiConverterOptionalULong.allocationSize(value.checkedAt) +
            FfiConverterOptionalULong.allocationSize(value.freshUntil) +
            FfiConverterOptionalString.allocationSize(value.keyPackageEventId) +
            FfiConverterTypeFollowAvailabilitySourceFfi.allocationSize(value.source)
    )

    /**
     * Fields must be written in exactly the order read consumes them.
     */
    override fun write(value: FollowAvailabilityFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.accountIdHex, buf)
        FfiConverterTypeFollowAvailabilityStateFfi.write(value.state, buf)
        FfiConverterOptionalULong.write(value.checkedAt, buf)
        FfiConverterOptionalULong.write(value.freshUntil, buf)
        FfiConverterOptionalString.write(value.keyPackageEventId, buf)
        FfiConverterTypeFollowAvailabilitySourceFfi.write(value.source, buf)
    }
}
