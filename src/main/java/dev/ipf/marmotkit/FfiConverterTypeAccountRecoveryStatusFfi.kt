/*
 * Converts an account recovery status to and from a byte buffer as three fields: a string sequence
 * of group ids being caught up, an inbox flag, and a sequence of history notices. Each field goes
 * through its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountRecoveryStatusFfi : FfiConverterRustBuffer<AccountRecoveryStatusFfi> {
    override fun read(buf: ByteBuffer) = AccountRecoveryStatusFfi(
        FfiConverterSequenceString.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterSequenceTypeHistoryNoticeFfi.read(buf),
    )

    override fun allocationSize(value: AccountRecoveryStatusFfi) = (
            FfiConverterSequenceString.allocationSize(value.catchingUpGroupIdsHex) +
            FfiConverterBoolean.allocationSize(value.inboxCatchingUp) +
            FfiConverterSequenceTypeHistoryNoticeFfi.allocationSize(value.notices)
    )

    /**
     * The order here must match both the argument order in read and the sum in allocationSize, or
     * every later field would be read from the wrong offset.
     */
    override fun write(value: AccountRecoveryStatusFfi, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.catchingUpGroupIdsHex, buf)
        FfiConverterBoolean.write(value.inboxCatchingUp, buf)
        FfiConverterSequenceTypeHistoryNoticeFfi.write(value.notices, buf)
    }
}
