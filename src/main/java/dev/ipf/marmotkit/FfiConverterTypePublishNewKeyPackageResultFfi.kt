/*
 * Converts PublishNewKeyPackageResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePublishNewKeyPackageResultFfi : FfiConverterRustBuffer<PublishNewKeyPackageResultFfi> {
    override fun read(buf: ByteBuffer) = PublishNewKeyPackageResultFfi()

    override fun allocationSize(value: PublishNewKeyPackageResultFfi) = 0UL

    override fun write(value: PublishNewKeyPackageResultFfi, buf: ByteBuffer) {
    }
}
