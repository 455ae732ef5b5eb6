/*
 * Converts ClearAvatarCacheResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeClearAvatarCacheResultFfi : FfiConverterRustBuffer<ClearAvatarCacheResultFfi> {
    override fun read(buf: ByteBuffer) = ClearAvatarCacheResultFfi()

    override fun allocationSize(value: ClearAvatarCacheResultFfi) = 0UL

    override fun write(value: ClearAvatarCacheResultFfi, buf: ByteBuffer) {
    }
}
