/*
 * Converts AttachmentAccessRequestResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentAccessRequestResultFfi : FfiConverterRustBuffer<AttachmentAccessRequestResultFfi> {
    override fun read(buf: ByteBuffer) = AttachmentAccessRequestResultFfi()

    override fun allocationSize(value: AttachmentAccessRequestResultFfi) = 0UL

    override fun write(value: AttachmentAccessRequestResultFfi, buf: ByteBuffer) {
    }
}
