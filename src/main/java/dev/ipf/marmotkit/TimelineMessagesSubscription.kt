/*
 * Wraps a native timeline-messages subscription handle and exposes its snapshot, streaming and
 * pagination calls. Every call goes through callWithPointer, which adds one to a reference
 * counter, passes a cloned handle to a native function, then removes it. The counter starts at 1
 * for the owner. destroy or close drops that share, and whichever decrement reaches zero runs the
 * registered clean action that frees the native object. Suspending methods create a native future
 * under the counter and hand it to uniffiRustCallAsync.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class TimelineMessagesSubscription : Disposable, AutoCloseable, TimelineMessagesSubscriptionInterface {
    /**
     * @suppress
     * This constructor is meant for internal use only.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The clean action captures the same pointer, so cleanable.clean() frees exactly this
        // native object once the counter reaches zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * @suppress
     * This constructor is meant for internal use only.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The property is already null here, so the registered action frees nothing, and any
        // method needing a handle fails in uniffiClonePointer.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Makes destroy release the owner's share at most once, however often destroy or close is
     * called.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Holds 1 for the owner's share plus one per in-flight callWithPointer. Zero means the native
     * object has been freed or is being freed.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs only when no call is in flight; otherwise the last call to finish frees the
                // object. Example: the counter is 2 during a call, destroy leaves 1, and the
                // call's finally drops it to 0 and cleans.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Returns whatever the block returns. For the suspend methods this is a native future handle,
     * so the share covers only the call that creates the future.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the owner's share is gone and no call remains, so the handle may already
            // be freed and must not be revived.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to pass Long.MAX_VALUE, because wrapping negative would break the zero test.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Holds only the captured pointer, not the subscription, and frees the native object through
     * the library's free function.
     */
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            if (pointer == null) {
                // No native object to free
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_timelinemessagessubscription(pointer, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * @suppress
     */
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // pointer!! throws NullPointerException for an instance built with NoPointer. The status
        // is checked before the clone is returned.
        return UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_timelinemessagessubscription(pointer!!, status).also {
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Synchronous. The native call runs inside callWithPointer, and the returned buffer is lifted
     * into a page or null after the share is released.
     */
    override fun `snapshot`(): TimelinePageFfi? =
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_snapshot(
                it,
                status
            ).also {
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }.let {
            FfiConverterOptionalTypeTimelinePageFfi.lift(it)
        }

    override suspend fun `next`(): TimelinePageFfi? {
        // The future is created under the counter but polled after the share has already been
        // dropped.
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_next(
                    it
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeTimelinePageFfi.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Follows the same flow as next, but lifts the buffer into an optional
     * TimelineSubscriptionUpdateFfi.
     */
    override suspend fun `nextUpdate`(): TimelineSubscriptionUpdateFfi? {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_next_update(
                    it
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeTimelineSubscriptionUpdateFfi.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Errors go through MarmotKitException.ErrorHandler rather than the null handler, so a failure
     * can surface as a thrown MarmotKitException, and the lifted page is non-null.
     */
    @Throws(MarmotKitException::class)
    override suspend fun `paginateBackwards`(`count`: kotlin.UInt): TimelinePageFfi {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_paginate_backwards(
                    it,
                    FfiConverterUInt.lower(`count`)
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeTimelinePageFfi.lift(it) },
            // Error FFI converter
            MarmotKitException.ErrorHandler,
        )
    }

    /**
     * Mirrors paginateBackwards with the forwards native function, and lowers count through
     * FfiConverterUInt the same way.
     */
    @Throws(MarmotKitException::class)
    override suspend fun `paginateForwards`(`count`: kotlin.UInt): TimelinePageFfi {
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_timelinemessagessubscription_paginate_forwards(
                    it,
                    FfiConverterUInt.lower(`count`)
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeTimelinePageFfi.lift(it) },
            // Error FFI converter
            MarmotKitException.ErrorHandler,
        )
    }

    companion object
}
