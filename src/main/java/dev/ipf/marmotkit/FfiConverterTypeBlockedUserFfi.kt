/*
 * Encodes a blocked user as a public key string, an isPrivate boolean and a 64-bit createdAtMs,
 * always in that order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeBlockedUserFfi : FfiConverterRustBuffer<BlockedUserFfi> {
    /**
     * createdAtMs is read with the signed Long converter, not an unsigned one, so write and
     * allocationSize must use that same converter.
     */
    override fun read(buf: ByteBuffer): BlockedUserFfi = BlockedUserFfi(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterLong.read(buf),
    )

    override fun allocationSize(value: BlockedUserFfi) = (
            FfiConverterString.allocationSize(value.`publicKey`) +
            FfiConverterBoolean.allocationSize(value.`isPrivate`) +
            FfiConverterLong.allocationSize(value.`createdAtMs`)
    )

    override fun write(value: BlockedUserFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.`publicKey`, buf)
            FfiConverterBoolean.write(value.`isPrivate`, buf)
            FfiConverterLong.write(value.`createdAtMs`, buf)
    }
}
