/*
 * Converts a transport fan-out status record to and from the flat byte buffer used across the FFI
 * boundary, one field at a time through the primitive converters. write emits idHex, then five
 * UInt counters, evolutionConfirmed and the optional boundedUntil in a fixed order. read consumes
 * the same sequence and rebuilds the object. allocationSize sums each field's size so a buffer can
 * be sized before write fills it.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTransportFanoutStatusFfi: FfiConverterRustBuffer<TransportFanoutStatusFfi> {
    override fun read(buf: ByteBuffer): TransportFanoutStatusFfi {
        // Constructor arguments are positional, so the sixth value read becomes requiredAcks only
        // because write puts it sixth; reordering either side shifts every later field.
        return TransportFanoutStatusFfi(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: TransportFanoutStatusFfi) = (
            FfiConverterString.allocationSize(value.idHex) +
            FfiConverterUInt.allocationSize(value.accepted) +
            FfiConverterUInt.allocationSize(value.unattempted) +
            FfiConverterUInt.allocationSize(value.attemptedFailed) +
            FfiConverterUInt.allocationSize(value.policyProhibited) +
            FfiConverterUInt.allocationSize(value.requiredAcks) +
            FfiConverterBoolean.allocationSize(value.evolutionConfirmed) +
            FfiConverterOptionalULong.allocationSize(value.boundedUntil)
    )

    override fun write(value: TransportFanoutStatusFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.idHex, buf)
        FfiConverterUInt.write(value.accepted, buf)
        FfiConverterUInt.write(value.unattempted, buf)
        FfiConverterUInt.write(value.attemptedFailed, buf)
        FfiConverterUInt.write(value.policyProhibited, buf)
        FfiConverterUInt.write(value.requiredAcks, buf)
        FfiConverterBoolean.write(value.evolutionConfirmed, buf)
        FfiConverterOptionalULong.write(value.boundedUntil, buf)
    }
}
