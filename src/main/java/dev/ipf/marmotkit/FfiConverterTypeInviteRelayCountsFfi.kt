/*
 * Encodes InviteRelayCountsFfi as five unsigned ints in the order total, accepted, refused,
 * unreachable, untried, and read, allocationSize and write share that order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeInviteRelayCountsFfi: FfiConverterRustBuffer<InviteRelayCountsFfi> {
    override fun read(buf: ByteBuffer): InviteRelayCountsFfi {
        // All five reads have the same type, so a swapped pair would still decode without error
        // but put values in the wrong fields; for example, refused counts would show up as
        // accepted.
        return InviteRelayCountsFfi(
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: InviteRelayCountsFfi) = (
            FfiConverterUInt.allocationSize(value.total) +
            FfiConverterUInt.allocationSize(value.accepted) +
            FfiConverterUInt.allocationSize(value.refused) +
            FfiConverterUInt.allocationSize(value.unreachable) +
            FfiConverterUInt.allocationSize(value.untried)
    )

    override fun write(value: InviteRelayCountsFfi, buf: ByteBuffer) {
        FfiConverterUInt.write(value.total, buf)
        FfiConverterUInt.write(value.accepted, buf)
        FfiConverterUInt.write(value.refused, buf)
        FfiConverterUInt.write(value.unreachable, buf)
        FfiConverterUInt.write(value.untried, buf)
    }
}
