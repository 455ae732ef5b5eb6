/*
 * Converts RetryGroupConvergenceResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeRetryGroupConvergenceResultFfi : FfiConverterRustBuffer<RetryGroupConvergenceResultFfi> {
    override fun read(buf: ByteBuffer) = RetryGroupConvergenceResultFfi()

    override fun allocationSize(value: RetryGroupConvergenceResultFfi) = 0UL

    override fun write(value: RetryGroupConvergenceResultFfi, buf: ByteBuffer) {
    }
}
