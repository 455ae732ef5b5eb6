/*
 * Converts PushRegistrationYamlFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePushRegistrationYamlFfi : FfiConverterRustBuffer<PushRegistrationYamlFfi> {
    override fun read(buf: ByteBuffer) = PushRegistrationYamlFfi()

    override fun allocationSize(value: PushRegistrationYamlFfi) = 0UL

    override fun write(value: PushRegistrationYamlFfi, buf: ByteBuffer) {
    }
}
