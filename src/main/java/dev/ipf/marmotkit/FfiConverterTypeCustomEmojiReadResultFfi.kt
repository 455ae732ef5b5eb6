/*
 * Converts CustomEmojiReadResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeCustomEmojiReadResultFfi : FfiConverterRustBuffer<CustomEmojiReadResultFfi> {
    override fun read(buf: ByteBuffer) = CustomEmojiReadResultFfi()

    override fun allocationSize(value: CustomEmojiReadResultFfi) = 0UL

    override fun write(value: CustomEmojiReadResultFfi, buf: ByteBuffer) {
    }
}
