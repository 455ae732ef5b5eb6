/*
 * Converts KeyPackageRefreshOverdueResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeKeyPackageRefreshOverdueResultFfi : FfiConverterRustBuffer<KeyPackageRefreshOverdueResultFfi> {
    override fun read(buf: ByteBuffer) = KeyPackageRefreshOverdueResultFfi()

    override fun allocationSize(value: KeyPackageRefreshOverdueResultFfi) = 0UL

    override fun write(value: KeyPackageRefreshOverdueResultFfi, buf: ByteBuffer) {
    }
}
