/*
 * Converts HydrateGroupResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeHydrateGroupResultFfi : FfiConverterRustBuffer<HydrateGroupResultFfi> {
    override fun read(buf: ByteBuffer) = HydrateGroupResultFfi()

    override fun allocationSize(value: HydrateGroupResultFfi) = 0UL

    override fun write(value: HydrateGroupResultFfi, buf: ByteBuffer) {
    }
}
