/*
 * Encodes a GroupRejoinInvitationFfi as three strings and an unsigned 64-bit epoch. The order is
 * welcome id, welcomer account id, epoch, then local state token, and the same order governs read,
 * allocationSize and write.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupRejoinInvitationFfi: FfiConverterRustBuffer<GroupRejoinInvitationFfi> {
    override fun read(buf: ByteBuffer): GroupRejoinInvitationFfi {
        // The two leading strings share one converter, so only their position separates the
        // welcome id from the welcomer account id. Swapping them would not fail; it would just
        // mislabel both.
        return GroupRejoinInvitationFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: GroupRejoinInvitationFfi) = (
            FfiConverterString.allocationSize(value.welcomeIdHex) +
            FfiConverterString.allocationSize(value.welcomerAccountIdHex) +
            FfiConverterULong.allocationSize(value.epoch) +
            FfiConverterString.allocationSize(value.localStateToken)
    )

    override fun write(value: GroupRejoinInvitationFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.welcomeIdHex, buf)
        FfiConverterString.write(value.welcomerAccountIdHex, buf)
        FfiConverterULong.write(value.epoch, buf)
        FfiConverterString.write(value.localStateToken, buf)
    }
}
