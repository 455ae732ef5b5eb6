/*
 * Converts AcknowledgeGroupCommitUndeliveredResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAcknowledgeGroupCommitUndeliveredResultFfi : FfiConverterRustBuffer<AcknowledgeGroupCommitUndeliveredResultFfi> {
    override fun read(buf: ByteBuffer) = AcknowledgeGroupCommitUndeliveredResultFfi()

    override fun allocationSize(value: AcknowledgeGroupCommitUndeliveredResultFfi) = 0UL

    override fun write(value: AcknowledgeGroupCommitUndeliveredResultFfi, buf: ByteBuffer) {
    }
}
