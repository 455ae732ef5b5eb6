/*
 * Serializes ChatListAvatarFfi as four strings followed by an optional string, and reads them back
 * in the same order into the constructor's positional arguments.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatListAvatarFfi: FfiConverterRustBuffer<ChatListAvatarFfi> {
    override fun read(buf: ByteBuffer): ChatListAvatarFfi {
        // Arguments are positional, so this read order must match the write order below: hash,
        // key, nonce, upload key, then media type.
        return ChatListAvatarFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Sums each field's encoded size so that a buffer of this length fits exactly what write
     * emits.
     */
    override fun allocationSize(value: ChatListAvatarFfi) = (
            FfiConverterString.allocationSize(value.imageHashHex)
            + FfiConverterString.allocationSize(value.imageKeyHex)
            + FfiConverterString.allocationSize(value.imageNonceHex)
            + FfiConverterString.allocationSize(value.imageUploadKeyHex)
            + FfiConverterOptionalString.allocationSize(value.mediaType)
    )

    override fun write(value: ChatListAvatarFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.imageHashHex, buf)
        FfiConverterString.write(value.imageKeyHex, buf)
        FfiConverterString.write(value.imageNonceHex, buf)
        FfiConverterString.write(value.imageUploadKeyHex, buf)
        FfiConverterOptionalString.write(value.mediaType, buf)
    }
}
