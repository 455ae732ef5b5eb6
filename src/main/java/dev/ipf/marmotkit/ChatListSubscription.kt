/*
 * Wraps a native chat-list subscription handle and runs its three operations through the generated
 * Rust bridge. Every operation goes through callWithPointer, which raises a shared call counter
 * and hands the native side a cloned handle. When the counter falls to zero, the handle is freed
 * through the registered cleanup action. The two suspending methods pass a native future to
 * uniffiRustCallAsync, while snapshot checks its call status at once before lifting the returned
 * buffer.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class ChatListSubscription: Disposable, AutoCloseable, ChatListSubscriptionInterface {

    /**
     * The free action is registered here so that clean() always has an action to run when the
     * counter reaches zero.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates an object with no connected Rust object. Any attempt to actually use an
     * object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object itself, and destroy gives that unit up; each call in progress
     * adds one. Example: one call running makes it 2, destroy drops it to 1, and that call's
     * finally drops it to 0 and frees the handle.
     */
    private val callCounter = AtomicLong(1)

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
     * destroy's compareAndSet already limits it to one effective run, so repeated close calls do
     * nothing after the first.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy has run and no call is left, so the handle is already freed.
            if (c == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            // Refuses the increment rather than letting c + 1 wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
            // Now we can safely do the method call without the pointer being freed concurrently.
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // This decrement always matches the increment we performed above.
        try {
            // The block gets a fresh clone from the native side, not the stored pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // If destroy ran while this call was in progress, this is the last decrement and the
            // handle is freed here instead.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Holds only the pointer, so the cleanup action does not keep `this` reachable.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer comes only from the NoPointer constructor, and then there is nothing
            // to free.
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_chatlistsubscription(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // The !! throws for an object built with NoPointer, which is how such an object fails on
        // use.
        val clonedPointer = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_chatlistsubscription(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedPointer
    }

    
    @Throws()
    override suspend fun `next`(): ChatListRowFfi? {
        // The pointer block returns the native future handle. uniffiRustCallAsync then polls it,
        // completes it and frees it with the three callbacks, and lifts the buffer into an
        // optional row.
        return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_chatlistsubscription_next(
                thisPtr
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
        { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterOptionalTypeChatListRowFfi.lift(it) },
        // error handler
        UniffiNullRustCallStatusErrorHandler,
    )
    }
    
    
    @Throws()
    override suspend fun `nextUpdate`(): ChatListSubscriptionUpdateFfi? {
        // Works the same way as next, but lifts the buffer into an optional update instead of a
        // row.
        return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_chatlistsubscription_next_update(
                thisPtr
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, status -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, status) },
        { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterOptionalTypeChatListSubscriptionUpdateFfi.lift(it) },
        // error handler
        UniffiNullRustCallStatusErrorHandler,
    )
    }
    
    override fun `snapshot`(): List<ChatListRowFfi>? {
            return FfiConverterOptionalSequenceTypeChatListRowFfi.lift(
    callWithPointer {
    // The status is checked inside the block, so a native error is raised before the counter is
    // released and before any lifting happens.
    val status = UniffiRustCallStatus()
    val buffer = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_chatlistsubscription_snapshot(
        it,
        
        status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    buffer
    }
    )
    }
    
    

    
    companion object
    
}
