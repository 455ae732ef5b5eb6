/*
 * Converts AvatarAssetSnapshotFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAvatarAssetSnapshotFfi : FfiConverterRustBuffer<AvatarAssetSnapshotFfi> {
    override fun read(buf: ByteBuffer) = AvatarAssetSnapshotFfi()

    override fun allocationSize(value: AvatarAssetSnapshotFfi) = 0UL

    override fun write(value: AvatarAssetSnapshotFfi, buf: ByteBuffer) {
    }
}
