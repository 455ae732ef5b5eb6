/*
 * Converts EnableGroupDisbandingResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeEnableGroupDisbandingResultFfi : FfiConverterRustBuffer<EnableGroupDisbandingResultFfi> {
    override fun read(buf: ByteBuffer) = EnableGroupDisbandingResultFfi()

    override fun allocationSize(value: EnableGroupDisbandingResultFfi) = 0UL

    override fun write(value: EnableGroupDisbandingResultFfi, buf: ByteBuffer) {
    }
}
