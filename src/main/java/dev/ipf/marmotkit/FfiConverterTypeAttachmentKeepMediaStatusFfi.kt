/*
 * Converts AttachmentKeepMediaStatusFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentKeepMediaStatusFfi : FfiConverterRustBuffer<AttachmentKeepMediaStatusFfi> {
    override fun read(buf: ByteBuffer) = AttachmentKeepMediaStatusFfi()

    override fun allocationSize(value: AttachmentKeepMediaStatusFfi) = 0UL

    override fun write(value: AttachmentKeepMediaStatusFfi, buf: ByteBuffer) {
    }
}
