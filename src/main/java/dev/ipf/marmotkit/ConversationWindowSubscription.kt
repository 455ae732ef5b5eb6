/*
 * Wraps a native conversation-window subscription handle and exposes its operations to Kotlin.
 * Every call reaches the native object through callWithPointer, which uses a shared counter to
 * keep the handle alive while the call runs. The counter starts at 1 for the owner, destroy or
 * close drops that share, and whichever decrement reaches zero runs the cleaner exactly once to
 * free the native object. The suspending methods start a native future inside callWithPointer,
 * then hand poll, complete, free and lift functions to uniffiRustCallAsync, and snapshot calls the
 * native side synchronously.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class ConversationWindowSubscription : Disposable, AutoCloseable, ConversationWindowSubscriptionInterface {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleaner frees the native object when clean is called explicitly or when this wrapper
        // becomes unreachable, whichever comes first.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // With a null pointer, the registered clean action finds nothing to free, so cleaning this
        // instance does nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Counts the owner's share plus the calls in flight; it starts at 1 for the owner, and zero
     * means the native object has been freed.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Idempotent: the compareAndSet lets only the first caller drop the owner's share. If no call
     * is running, the counter goes from 1 to 0 and frees the handle at once; if one call is
     * running, it goes from 2 to 1, and that call's finally block frees the handle.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Delegates to destroy, so use blocks and explicit destroy calls share the same one-time
     * release.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Brackets block with an increment and a matching decrement. Example: the counter is 1, a call
     * raises it to 2, and destroy during the call lowers it to 1; the call's finally then reaches
     * 0 and cleans, so the handle is never freed under a running call.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the owner share is gone and the clean action has run or is about to, so
            // no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a handle from the native clone function, not the stored pointer
            // itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // The last holder to release, whether this call or destroy, triggers the one-time
                // free.
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object, if there is one, when the cleaner runs.
    class UniffiCleanAction(pointer: Pointer?) : Runnable {
        private val pointer: Pointer?
        init {
            this.pointer = pointer
        }
        /**
         * Runs at most once per Cleanable, and does nothing when no pointer was stored.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_conversationwindowsubscription(ptr, status)
                }
            }
        }
    }

    /**
     * Throws NullPointerException on an instance built with the NoPointer constructor, because
     * pointer is null there.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_conversationwindowsubscription(pointer!!, status)
        }
    }
    
    override suspend fun cancel()
        
        {
        // callWithPointer returns as soon as the native future is created, so the counter is held
        // only while the future starts, not while it is awaited. The void poll, complete and free
        // functions are used, and errors go through the null error handler rather than
        // MarmotKitException.
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_cancel(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
             // lift function
            { Unit },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    
    /**
     * Passes the revision, the hex message id and a timeout in milliseconds to the native side,
     * and lifts the returned buffer into a snapshot; failures surface as MarmotKitException.
     */
    override suspend fun jumpToMessage(`revision`: ConversationWindowRevisionFfi, `messageIdHex`: kotlin.String, `timeoutMs`: kotlin.UInt): ConversationWindowSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_jump_to_message(
                    thisPtr,
                    FfiConverterTypeConversationWindowRevisionFfi.lower(`revision`),FfiConverterString.lower(`messageIdHex`),FfiConverterUInt.lower(`timeoutMs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
             // lift function
            { FfiConverterTypeConversationWindowSnapshotFfi.lift(it) },
            
            // Error FFI converter
            MarmotKitException.ErrorHandler,
        )
    }
    
    
    /**
     * Lifted with the optional converter, so the awaited result can be null rather than a
     * snapshot.
     */
    override suspend fun next(): ConversationWindowSnapshotFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_next(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
             // lift function
            { FfiConverterOptionalTypeConversationWindowSnapshotFfi.lift(it) },
            
            // Error FFI converter
            MarmotKitException.ErrorHandler,
        )
    }
    
    
    /**
     * Lowers the direction enum and the UInt count and timeout alongside the revision; the result
     * buffer is lifted into a non-null snapshot.
     */
    override suspend fun page(`revision`: ConversationWindowRevisionFfi, `direction`: ConversationPageDirectionFfi, `count`: kotlin.UInt, `timeoutMs`: kotlin.UInt): ConversationWindowSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_page(
                    thisPtr,
                    FfiConverterTypeConversationWindowRevisionFfi.lower(`revision`),FfiConverterTypeConversationPageDirectionFfi.lower(`direction`),FfiConverterUInt.lower(`count`),FfiConverterUInt.lower(`timeoutMs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
             // lift function
            { FfiConverterTypeConversationWindowSnapshotFfi.lift(it) },
            
            // Error FFI converter
            MarmotKitException.ErrorHandler,
        )
    }
    
    
    /**
     * Takes only a revision and a timeout, using the same buffer future functions and error
     * handler as the other snapshot-returning calls.
     */
    override suspend fun returnToLatest(`revision`: ConversationWindowRevisionFfi, `timeoutMs`: kotlin.UInt): ConversationWindowSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_return_to_latest(
                    thisPtr,
                    FfiConverterTypeConversationWindowRevisionFfi.lower(`revision`),FfiConverterUInt.lower(`timeoutMs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
             // lift function
            { FfiConverterTypeConversationWindowSnapshotFfi.lift(it) },
            
            // Error FFI converter
            MarmotKitException.ErrorHandler,
        )
    }
    
    
    /**
     * Sends the anchor as a hex message id string together with the revision and timeout, and
     * returns the snapshot the native side produces.
     */
    override suspend fun setVisibleAnchor(`revision`: ConversationWindowRevisionFfi, `messageIdHex`: kotlin.String, `timeoutMs`: kotlin.UInt): ConversationWindowSnapshotFfi {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_set_visible_anchor(
                    thisPtr,
                    FfiConverterTypeConversationWindowRevisionFfi.lower(`revision`),FfiConverterString.lower(`messageIdHex`),FfiConverterUInt.lower(`timeoutMs`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
             // lift function
            { FfiConverterTypeConversationWindowSnapshotFfi.lift(it) },
            
            // Error FFI converter
            MarmotKitException.ErrorHandler,
        )
    }
    
    
    /**
     * Blocks on a direct native call rather than a future, and lifts the returned buffer with the
     * optional converter, so the result may be null; `it` is the cloned handle supplied by
     * callWithPointer.
     */
    override fun snapshot(): ConversationWindowSnapshotFfi? {
        return FfiConverterOptionalTypeConversationWindowSnapshotFfi.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_conversationwindowsubscription_snapshot(
        it,  _status)
}
    }
    )
    }
    
    companion object
    
}
