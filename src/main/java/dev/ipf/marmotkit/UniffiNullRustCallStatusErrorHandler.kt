/*
 * Error handler for calls that declare no error type: an error status there can only be a fault,
 * so the buffer is freed and an InternalException returned.
 */
package dev.ipf.marmotkit

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
