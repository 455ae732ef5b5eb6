/*
 * Serializes an AccountAttentionEntryFfi as the account id string followed by its attention state.
 * The string is length-prefixed, so the state's bytes start right after the encoded id.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttentionEntryFfi: FfiConverterRustBuffer<AccountAttentionEntryFfi> {
    override fun read(buf: ByteBuffer): AccountAttentionEntryFfi {
        return AccountAttentionEntryFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeAccountAttentionStateFfi.read(buf),
        )
    }

    override fun allocationSize(value: AccountAttentionEntryFfi) = (
            FfiConverterString.allocationSize(value.accountIdHex)
            + FfiConverterTypeAccountAttentionStateFfi.allocationSize(value.state)
    )

    override fun write(value: AccountAttentionEntryFfi, buf: ByteBuffer) {
            // The order must match read: the string's length prefix is what lets the state field
            // be located.
            FfiConverterString.write(value.accountIdHex, buf)
            FfiConverterTypeAccountAttentionStateFfi.write(value.state, buf)
    }
}
