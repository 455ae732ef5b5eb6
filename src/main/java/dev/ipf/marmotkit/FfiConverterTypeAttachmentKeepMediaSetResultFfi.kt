/*
 * Converts AttachmentKeepMediaSetResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentKeepMediaSetResultFfi : FfiConverterRustBuffer<AttachmentKeepMediaSetResultFfi> {
    override fun read(buf: ByteBuffer) = AttachmentKeepMediaSetResultFfi()

    override fun allocationSize(value: AttachmentKeepMediaSetResultFfi) = 0UL

    override fun write(value: AttachmentKeepMediaSetResultFfi, buf: ByteBuffer) {
    }
}
