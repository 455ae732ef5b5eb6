/*
 * Converts AttachmentPermissionUpdateFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentPermissionUpdateFfi : FfiConverterRustBuffer<AttachmentPermissionUpdateFfi> {
    override fun read(buf: ByteBuffer) = AttachmentPermissionUpdateFfi()

    override fun allocationSize(value: AttachmentPermissionUpdateFfi) = 0UL

    override fun write(value: AttachmentPermissionUpdateFfi, buf: ByteBuffer) {
    }
}
