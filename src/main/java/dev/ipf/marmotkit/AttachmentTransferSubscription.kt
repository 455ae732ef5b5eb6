/*
 * Wraps a handle to a native attachment transfer subscription so Kotlin callers can await
 * successive snapshots with next and call cancel. Every native call goes through callWithPointer,
 * which raises the shared callCounter for the length of the call so the handle cannot be freed
 * underneath it, and hands the native side a cloned pointer. The counter starts at 1 for the
 * owner. destroy or close releases that reference once, and whichever decrement reaches zero runs
 * the registered clean action, which frees the native object.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class AttachmentTransferSubscription : Disposable, AutoCloseable, AttachmentTransferSubscriptionInterface {

    /**
     * Registers a clean action that holds this same pointer, so clean() frees exactly this handle.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * The clean action gets null and frees nothing, and uniffiClonePointer requires a non-null
     * pointer.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    /**
     * Makes sure the owner's initial count is given up at most once, even if destroy is called
     * repeatedly or from several threads.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)

    /**
     * Counts 1 for the owner plus 1 for each call in flight, and zero means freed. If destroy runs
     * during a call, the count goes 2 to 1, and the call's finally takes it to 0 and cleans.
     */
    private val callCounter: AtomicLong = AtomicLong(1)
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If a call is still running, the count stays above zero here, and that call's
                // finally does the freeing instead.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means clean() already ran, so the pointer must not be used.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh clone, not this.pointer, and the count stays raised until
            // the block returns or throws.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(
        private val pointer: Pointer?
    ) : Runnable {
        override fun run() {
            // This is a no-op for instances built from NoPointer.
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_attachmenttransfersubscription(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    /**
     * Asks the native side for a new handle to the same object and checks the returned status
     * before handing it out.
     */
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        val clonedPointer = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_attachmenttransfersubscription(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedPointer
    }

    /**
     * The counter is held only while the native future is created, not while it is awaited. Errors
     * go through MarmotKitException.ErrorHandler, and the result is lifted as an optional
     * snapshot.
     */
    override suspend fun `next`(): AttachmentTransferSnapshotFfi?
    {
        // Suspend the function and call the scaffolding function, capturing any error
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_attachmenttransfersubscription_next(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeAttachmentTransferSnapshotFfi.lift(it) },
            // Error FFI converter
            MarmotKitException.ErrorHandler,
        )
    }

    /**
     * A blocking native call, made under callWithPointer, whose status is checked with the null
     * error handler.
     */
    override fun `cancel`()
        = callWithPointer {
    val uniffiRustCallStatus = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_attachmenttransfersubscription_cancel(it, uniffiRustCallStatus)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus)
    }

    companion object
}
