/*
 * Converts AttachmentPermissionStatusFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentPermissionStatusFfi : FfiConverterRustBuffer<AttachmentPermissionStatusFfi> {
    override fun read(buf: ByteBuffer) = AttachmentPermissionStatusFfi()

    override fun allocationSize(value: AttachmentPermissionStatusFfi) = 0UL

    override fun write(value: AttachmentPermissionStatusFfi, buf: ByteBuffer) {
    }
}
