/*
 * Converts ConfirmGroupRejoinResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConfirmGroupRejoinResultFfi : FfiConverterRustBuffer<ConfirmGroupRejoinResultFfi> {
    override fun read(buf: ByteBuffer) = ConfirmGroupRejoinResultFfi()

    override fun allocationSize(value: ConfirmGroupRejoinResultFfi) = 0UL

    override fun write(value: ConfirmGroupRejoinResultFfi, buf: ByteBuffer) {
    }
}
