/*
 * Converts AcknowledgeDisbandFailureResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAcknowledgeDisbandFailureResultFfi : FfiConverterRustBuffer<AcknowledgeDisbandFailureResultFfi> {
    override fun read(buf: ByteBuffer) = AcknowledgeDisbandFailureResultFfi()

    override fun allocationSize(value: AcknowledgeDisbandFailureResultFfi) = 0UL

    override fun write(value: AcknowledgeDisbandFailureResultFfi, buf: ByteBuffer) {
    }
}
