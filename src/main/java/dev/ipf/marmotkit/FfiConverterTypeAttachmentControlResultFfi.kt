/*
 * Converts AttachmentControlResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentControlResultFfi : FfiConverterRustBuffer<AttachmentControlResultFfi> {
    override fun read(buf: ByteBuffer) = AttachmentControlResultFfi()

    override fun allocationSize(value: AttachmentControlResultFfi) = 0UL

    override fun write(value: AttachmentControlResultFfi, buf: ByteBuffer) {
    }
}
