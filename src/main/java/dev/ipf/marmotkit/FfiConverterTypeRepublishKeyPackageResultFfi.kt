/*
 * Converts RepublishKeyPackageResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRepublishKeyPackageResultFfi : FfiConverterRustBuffer<RepublishKeyPackageResultFfi> {
    override fun read(buf: ByteBuffer) = RepublishKeyPackageResultFfi()

    override fun allocationSize(value: RepublishKeyPackageResultFfi) = 0UL

    override fun write(value: RepublishKeyPackageResultFfi, buf: ByteBuffer) {
    }
}
