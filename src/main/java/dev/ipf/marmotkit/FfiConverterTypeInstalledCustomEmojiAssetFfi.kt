/*
 * Serializes InstalledCustomEmojiAssetFfi as the nested emoji record followed by its byte array,
 * and read uses the same order. This relies on the emoji converter stopping exactly where the
 * bytes begin. allocationSize adds the two parts, so write fits a buffer sized from it.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeInstalledCustomEmojiAssetFfi: FfiConverterRustBuffer<InstalledCustomEmojiAssetFfi> {
    override fun read(buf: ByteBuffer): InstalledCustomEmojiAssetFfi {
        return InstalledCustomEmojiAssetFfi(
            FfiConverterTypeInstalledCustomEmojiFfi.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: InstalledCustomEmojiAssetFfi) = (
            FfiConverterTypeInstalledCustomEmojiFfi.allocationSize(value.`emoji`) +
            FfiConverterByteArray.allocationSize(value.`bytes`)
    )

    override fun write(value: InstalledCustomEmojiAssetFfi, buf: ByteBuffer) {
            FfiConverterTypeInstalledCustomEmojiFfi.write(value.`emoji`, buf)
            FfiConverterByteArray.write(value.`bytes`, buf)
    }
}
