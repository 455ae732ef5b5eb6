/*
 * Converts AvatarAssetRequestFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAvatarAssetRequestFfi : FfiConverterRustBuffer<AvatarAssetRequestFfi> {
    override fun read(buf: ByteBuffer) = AvatarAssetRequestFfi()

    override fun allocationSize(value: AvatarAssetRequestFfi) = 0UL

    override fun write(value: AvatarAssetRequestFfi, buf: ByteBuffer) {
    }
}
