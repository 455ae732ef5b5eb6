/*
 * Converts RemoveAttachmentsResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRemoveAttachmentsResultFfi : FfiConverterRustBuffer<RemoveAttachmentsResultFfi> {
    override fun read(buf: ByteBuffer) = RemoveAttachmentsResultFfi()

    override fun allocationSize(value: RemoveAttachmentsResultFfi) = 0UL

    override fun write(value: RemoveAttachmentsResultFfi, buf: ByteBuffer) {
    }
}
