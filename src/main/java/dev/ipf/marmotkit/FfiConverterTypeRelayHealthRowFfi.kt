/*
 * Serializes RelayHealthRowFfi, one relay's health row. The fields are its url, role list, health
 * state, optional fault, liveness status, optional last-check time and checking flag. It delegates
 * each field to another converter in this package, such as the sequence, enum and optional
 * converters. The resulting layout is their outputs concatenated in field order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeRelayHealthRowFfi: FfiConverterRustBuffer<RelayHealthRowFfi> {
    override fun read(buf: ByteBuffer): RelayHealthRowFfi {
        return RelayHealthRowFfi(
            url = FfiConverterString.read(buf),
            roles = FfiConverterSequenceTypeRelayRoleFfi.read(buf),
            state = FfiConverterTypeRelayHealthStateFfi.read(buf),
            fault = FfiConverterOptionalTypeRelayHealthFaultFfi.read(buf),
            liveness = FfiConverterTypeRelayStatusFfi.read(buf),
            checkedAtUnix = FfiConverterOptionalULong.read(buf),
            checking = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Adds each delegated converter's size. Variable-length fields like url and roles make the
     * total depend on the value.
     */
    override fun allocationSize(value: RelayHealthRowFfi) = (
            FfiConverterString.allocationSize(value.url) +
            FfiConverterSequenceTypeRelayRoleFfi.allocationSize(value.roles) +
            FfiConverterTypeRelayHealthStateFfi.allocationSize(value.state) +
            FfiConverterOptionalTypeRelayHealthFaultFfi.allocationSize(value.fault) +
            FfiConverterTypeRelayStatusFfi.allocationSize(value.liveness) +
            FfiConverterOptionalULong.allocationSize(value.checkedAtUnix) +
            FfiConverterBoolean.allocationSize(value.checking)
    )

    /**
     * Fields carry no tags, so this order alone tells read which bytes belong to which field. It
     * must match read exactly.
     */
    override fun write(value: RelayHealthRowFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterSequenceTypeRelayRoleFfi.write(value.roles, buf)
        FfiConverterTypeRelayHealthStateFfi.write(value.state, buf)
        FfiConverterOptionalTypeRelayHealthFaultFfi.write(value.fault, buf)
        FfiConverterTypeRelayStatusFfi.write(value.liveness, buf)
        FfiConverterOptionalULong.write(value.checkedAtUnix, buf)
        FfiConverterBoolean.write(value.checking, buf)
    }
}
