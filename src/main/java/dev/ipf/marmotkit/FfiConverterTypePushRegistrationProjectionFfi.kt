/*
 * Converts PushRegistrationProjectionFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePushRegistrationProjectionFfi : FfiConverterRustBuffer<PushRegistrationProjectionFfi> {
    override fun read(buf: ByteBuffer) = PushRegistrationProjectionFfi()

    override fun allocationSize(value: PushRegistrationProjectionFfi) = 0UL

    override fun write(value: PushRegistrationProjectionFfi, buf: ByteBuffer) {
    }
}
