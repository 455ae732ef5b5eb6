/*
 * Converts RotateKeyPackageResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRotateKeyPackageResultFfi : FfiConverterRustBuffer<RotateKeyPackageResultFfi> {
    override fun read(buf: ByteBuffer) = RotateKeyPackageResultFfi()

    override fun allocationSize(value: RotateKeyPackageResultFfi) = 0UL

    override fun write(value: RotateKeyPackageResultFfi, buf: ByteBuffer) {
    }
}
