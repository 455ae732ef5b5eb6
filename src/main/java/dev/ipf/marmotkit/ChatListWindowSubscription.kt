/*
 * Wraps a handle to a native chat-list window subscription and exposes its operations as Kotlin
 * calls. Every method goes through callWithPointer, which raises a shared call counter, passes a
 * fresh clone from uniffiClonePointer to a UniffiLib function, then lowers the counter. The four
 * suspend methods hand the resulting future to uniffiRustCallAsync, while snapshot reads its
 * buffer at once. The counter starts at 1 for the object's own reference, which destroy or close
 * drops once, and whichever decrement reaches 0 runs the cleaner, freeing the native object
 * through UniffiCleanAction.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADOWING")
open class ChatListWindowSubscription: Disposable, AutoCloseable, ChatListWindowSubscriptionInterface {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Hands the free action to UniffiLib.CLEANER; cleanable.clean() in destroy or
        // callWithPointer runs it once the counter reaches 0.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Instantiates a fake object with no connected Rust object. Any attempt to actually
     * use an object constructed this way will fail.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // Here pointer reads the null assigned just above, so the registered action's run does
        // nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Null only for objects built from NoPointer; uniffiClonePointer applies !! to it, so every
     * method on such an object throws NullPointerException, and the finally in callWithPointer
     * still restores the counter.
     */
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Makes sure the creation reference is released at most once, even if destroy and close are
     * both called.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds 1 for the object's own reference plus one per call in flight; with one call running it
     * is 2, a destroy then leaves 1, and that call's finally brings it to 0 and frees the object.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in flight; otherwise the last call to finish in
                // callWithPointer does the clean.
                cleanable.clean()
            }
        }
    }

    /**
     * Same effect as destroy, so a later destroy or a second close does nothing further.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Runs block with a cloned handle while holding a counter reference; whatever block throws is
     * rethrown after the finally has released that reference.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // 0 means destroy has already released the last reference, so the handle may already
            // be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE, since wrapping would make the count
            // negative and the zero test could never free the object.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Each call gets its own clone from uniffiClonePointer rather than the stored pointer
            // itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object, if there is one, when the cleaner runs.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer, from the NoPointer constructor, makes this a no-op.
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_chatlistwindowsubscription(ptr, status)
                // Checks the free call's status with UniffiNullRustCallStatusErrorHandler, as
                // uniffiClonePointer does for the clone call.
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

     /**
      * Awaits the next snapshot; null comes from lifting an empty optional. callWithPointer runs
      * while the arguments are evaluated, so the native method starts and the counter is released
      * before uniffiRustCallAsync polls the future, completes it into a buffer, lifts it, frees it
      * and maps errors through MarmotKitException.ErrorHandler.
      */
     @Throws(MarmotKitException::class)override suspend fun `next`(): ChatListWindowSnapshotFfi?{
        return uniffiRustCallAsync(
                    callWithPointer { thisPtr ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_chatlistwindowsubscription_next(
                        thisPtr,
                        )
                    },
                    { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterOptionalTypeChatListWindowSnapshotFfi.lift(it) },
                    // Error FFI converter
                    MarmotKitException.ErrorHandler,
                )
    }

    

     /**
      * Lowers sequence, direction and count into their FFI forms and awaits a non-optional
      * snapshot along the same future path as next.
      */
     @Throws(MarmotKitException::class)override suspend fun `page`(`sequence`: kotlin.ULong, `direction`: ChatListPageDirectionFfi, `count`: kotlin.UInt): ChatListWindowSnapshotFfi{
        return uniffiRustCallAsync(
                    callWithPointer { thisPtr ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_chatlistwindowsubscription_page(
                        thisPtr,
                        FfiConverterULong.lower(`sequence`),FfiConverterTypeChatListPageDirectionFfi.lower(`direction`),FfiConverterUInt.lower(`count`),
                        )
                    },
                    { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterTypeChatListWindowSnapshotFfi.lift(it) },
                    // Error FFI converter
                    MarmotKitException.ErrorHandler,
                )
    }

    

     /**
      * Same flow as page, passing only the lowered sequence.
      */
     @Throws(MarmotKitException::class)override suspend fun `returnToTop`(`sequence`: kotlin.ULong): ChatListWindowSnapshotFfi{
        return uniffiRustCallAsync(
                    callWithPointer { thisPtr ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_chatlistwindowsubscription_return_to_top(
                        thisPtr,
                        FfiConverterULong.lower(`sequence`),
                        )
                    },
                    { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterTypeChatListWindowSnapshotFfi.lift(it) },
                    // Error FFI converter
                    MarmotKitException.ErrorHandler,
                )
    }

    

     /**
      * Same flow, passing sequence and groupIdHex lowered as a string.
      */
     @Throws(MarmotKitException::class)override suspend fun `setVisibleAnchor`(`sequence`: kotlin.ULong, `groupIdHex`: kotlin.String): ChatListWindowSnapshotFfi{
        return uniffiRustCallAsync(
                    callWithPointer { thisPtr ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_chatlistwindowsubscription_set_visible_anchor(
                        thisPtr,
                        FfiConverterULong.lower(`sequence`),FfiConverterString.lower(`groupIdHex`),
                        )
                    },
                    { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterTypeChatListWindowSnapshotFfi.lift(it) },
                    // Error FFI converter
                    MarmotKitException.ErrorHandler,
                )
    }

    
    /**
     * Synchronous: the native call returns a buffer directly instead of a future, and an absent
     * value lifts to null.
     */
    override fun `snapshot`(): ChatListWindowSnapshotFfi? {
            return FfiConverterOptionalTypeChatListWindowSnapshotFfi.lift(
    callWithPointer {
    val _status = UniffiRustCallStatus()
    val buffer = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_chatlistwindowsubscription_snapshot(
        it,
        _status)
    // The status is checked before the buffer leaves callWithPointer, so a failed call never
    // reaches the lift.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    // The buffer is the lambda's value; callWithPointer returns it after releasing the counter,
    // and it is lifted outside the counted section.
    buffer
    }
    )
    }

    /**
     * Requires a non-null pointer; the status of the clone call is checked before the clone is
     * returned to callWithPointer.
     */
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        val clone = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_chatlistwindowsubscription(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clone
    }

    companion object
    
}
