/*
 * Converts InvitePlanStatusFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeInvitePlanStatusFfi : FfiConverterRustBuffer<InvitePlanStatusFfi> {
    override fun read(buf: ByteBuffer) = InvitePlanStatusFfi()

    override fun allocationSize(value: InvitePlanStatusFfi) = 0UL

    override fun write(value: InvitePlanStatusFfi, buf: ByteBuffer) {
    }
}
