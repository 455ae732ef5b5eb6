/*
 * Converts AttachmentDownloadPolicyStatusFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentDownloadPolicyStatusFfi : FfiConverterRustBuffer<AttachmentDownloadPolicyStatusFfi> {
    override fun read(buf: ByteBuffer) = AttachmentDownloadPolicyStatusFfi()

    override fun allocationSize(value: AttachmentDownloadPolicyStatusFfi) = 0UL

    override fun write(value: AttachmentDownloadPolicyStatusFfi, buf: ByteBuffer) {
    }
}
