/*
 * Converts InviteDeviceDeliveryFfi records to and from a ByteBuffer by passing each field, in a
 * fixed order, to that field's own converter. The read, allocationSize and write methods all walk
 * the same eight fields in the same sequence. Nothing in the byte stream tags a field, so
 * reordering fields in only one of the three methods shifts every field after it.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeInviteDeviceDeliveryFfi: FfiConverterRustBuffer<InviteDeviceDeliveryFfi> {
    override fun read(buf: ByteBuffer): InviteDeviceDeliveryFfi {
        // The arguments are positional, so each read must match both the constructor's parameter
        // order and the order in write below. The three optional ULong reads are told apart only
        // by their position.
        return InviteDeviceDeliveryFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeInviteDeliveryStateFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterTypeInviteRelayCountsFfi.read(buf),
        )
    }

    /**
     * Adds one term per field that write emits, so a buffer sized from this total holds exactly
     * the encoded record.
     */
    override fun allocationSize(value: InviteDeviceDeliveryFfi) = (
            FfiConverterString.allocationSize(value.deliveryIdHex) +
            FfiConverterTypeInviteDeliveryStateFfi.allocationSize(value.state) +
            FfiConverterULong.allocationSize(value.createdAt) +
            FfiConverterOptionalULong.allocationSize(value.deliverUntil) +
            FfiConverterUInt.allocationSize(value.attemptCount) +
            FfiConverterOptionalULong.allocationSize(value.lastAttemptAt) +
            FfiConverterOptionalULong.allocationSize(value.acceptedAt) +
            FfiConverterTypeInviteRelayCountsFfi.allocationSize(value.relays)
    )

    override fun write(value: InviteDeviceDeliveryFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.deliveryIdHex, buf)
        FfiConverterTypeInviteDeliveryStateFfi.write(value.state, buf)
        FfiConverterULong.write(value.createdAt, buf)
        FfiConverterOptionalULong.write(value.deliverUntil, buf)
        FfiConverterUInt.write(value.attemptCount, buf)
        FfiConverterOptionalULong.write(value.lastAttemptAt, buf)
        FfiConverterOptionalULong.write(value.acceptedAt, buf)
        FfiConverterTypeInviteRelayCountsFfi.write(value.relays, buf)
    }
}
