/*
 * Converts SelectedAvatarFfi values to and from a ByteBuffer. Each value is a 4-byte Int tag (1
 * RemoteImage, 2 EncryptedGroupImage, 3 Placeholder) followed by that variant's two fields. read,
 * allocationSize and write must agree on the tag numbers and the field order, because nothing else
 * in the bytes marks where one field ends. allocationSize lets a caller size the buffer before
 * write fills it.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.AssertionGuard

public object FfiConverterTypeSelectedAvatarFfi: FfiConverterRustBuffer<SelectedAvatarFfi> {
    override fun read(buf: ByteBuffer): SelectedAvatarFfi {
        // The tag is read before any field, so the buffer position must be at the start of a value
        // that write produced.
        return when(buf.getInt()) {
            1 -> SelectedAvatarFfi.RemoteImage(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            2 -> SelectedAvatarFfi.EncryptedGroupImage(
                FfiConverterTypeChatListAvatarFfi.read(buf),
                FfiConverterString.read(buf),
            )
            3 -> SelectedAvatarFfi.Placeholder(
                FfiConverterString.read(buf),
                FfiConverterTypePresentationSourceFfi.read(buf),
            )
            else -> {
                // An unknown tag, such as 0 or 4, ends up here. If fail returns, the null reaches
                // the trailing !! and throws, so read never returns null.
                AssertionGuard.fail("invalid enum value, something is very wrong!!")
                null
            }
        }!!
    }

    /**
     * The size is the 4 tag bytes plus each field's own size. For example, Placeholder needs 4
     * plus the sizes of stableSeed and source.
     */
    override fun allocationSize(value: SelectedAvatarFfi) = when(value) {
        is SelectedAvatarFfi.RemoteImage -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.url)
                + FfiConverterString.allocationSize(value.cacheKey)
            )
        }
        is SelectedAvatarFfi.EncryptedGroupImage -> {
            (
                4UL
                + FfiConverterTypeChatListAvatarFfi.allocationSize(value.image)
                + FfiConverterString.allocationSize(value.cacheKey)
            )
        }
        is SelectedAvatarFfi.Placeholder -> {
            (
                4UL
                + FfiConverterString.allocationSize(value.stableSeed)
                + FfiConverterTypePresentationSourceFfi.allocationSize(value.source)
            )
        }
    }

    /**
     * The buffer needs at least allocationSize(value) bytes remaining, otherwise ByteBuffer.putInt
     * throws BufferOverflowException.
     */
    override fun write(value: SelectedAvatarFfi, buf: ByteBuffer) {
        when(value) {
            is SelectedAvatarFfi.RemoteImage -> {
                buf.putInt(1)
                FfiConverterString.write(value.url, buf)
                FfiConverterString.write(value.cacheKey, buf)
                Unit
            }
            is SelectedAvatarFfi.EncryptedGroupImage -> {
                buf.putInt(2)
                FfiConverterTypeChatListAvatarFfi.write(value.image, buf)
                FfiConverterString.write(value.cacheKey, buf)
                Unit
            }
            is SelectedAvatarFfi.Placeholder -> {
                buf.putInt(3)
                FfiConverterString.write(value.stableSeed, buf)
                FfiConverterTypePresentationSourceFfi.write(value.source, buf)
                Unit
            }
        }
    }
}
