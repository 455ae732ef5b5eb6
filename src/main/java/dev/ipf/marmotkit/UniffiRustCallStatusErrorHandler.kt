/*
 * Turns the error buffer of a failed call (status code 1) into the exception the caller throws.
 * Each error type's companion implements it; calls that declare no error use
 * UniffiNullRustCallStatusErrorHandler.
 */
package dev.ipf.marmotkit

interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}
