/*
 * Wraps a native subscription handle so Kotlin code can await events from it while tracking how
 * many calls are using the handle. Each call goes through callWithPointer, which raises
 * callCounter, gives the block a cloned handle and lowers the counter afterwards. close or destroy
 * removes the counter's initial 1, and only the first of those calls does so. Whichever step
 * brings the counter to zero runs the registered clean action, which frees the native handle, so a
 * close made during a running call waits until that call ends.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class EventsSubscription: Disposable, AutoCloseable, EventsSubscriptionInterface
{

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference, and each running call adds one; 0 means the handle
    // has already been released.
    private val callCounter = AtomicLong(1)

    constructor(pointer: Pointer) {
        this.pointer = pointer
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
        // With a null pointer, the clean action has nothing to free, so cleaning this instance
        // does nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Wait for and return the next event.
     */
    override suspend fun next(): MarmotEventFfi? {
        // The native call returns a future; the poll, complete and free functions drive it to a
        // buffer, which is lifted into an optional event.
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_eventssubscription_next(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeMarmotEventFfi.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Make a clone of the underlying [Pointer]. This is used for FFI passing of arguments
     * and returns.
     */
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // pointer!! throws on an instance built from NoPointer, and status collects any native
        // error, which the next line checks.
        val cloned = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_eventssubscription(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }

    /**
     * Wrap an operation that requires a pointer with some housekeeping
     *
     * 1. We increment the call counter. This means that if another thread calls [close], the
     *    Rust object won't be actually freed until we're done.
     * 2. We check to make sure that we haven't already been destroyed. This gives a better error
     *    than just using the object after it's freed.
     * 3. We call our block.
     * 4. When the block is done (normally or via an exception), we decrement the counter. If we
     *    were the last holder, the object is cleaned up.
     *
     * # Throws
     *
     * * `IllegalStateException` - if the object has been destroyed or the call counter would overflow
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Retries if another thread changes the counter between the read and the compareAndSet:
        // for example, it reads 1, another call raises it to 2, so CAS(1,2) fails and the loop
        // rereads 2 and sets 3.
        do {
            val c = this.callCounter.get()
            when {
                c == 0L -> throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
                c == Long.MAX_VALUE -> throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // Now try to increment it, but only if it hasn't been updated since we read it
            // above.
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // It's safe to access the pointer
        try {
            // The block receives a fresh clone rather than the stored pointer.
            return block(this.uniffiClonePointer())
        } finally {
            // decrement the call counter and allow the object to be cleaned up if necessary.

            if (this.callCounter.decrementAndGet() == 0L) {
                // Zero here means destroy ran during this call, so this call, as the last holder,
                // frees the handle.
                cleanable.clean()
            }
        }
    }

    /**
     * Destroys the underlying object, immediately freeing its Rust-side resources.
     *
     * Calling `destroy()` on an already-destroyed object is a no-op for maximum compatibility.
     */
    @Synchronized
    override fun close() {
        // Only close is synchronized; destroy relies on wasDestroyed for its single effective
        // call.
        destroy()
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Drop the initial count; clean up only if no call is still in progress.
            if (this.callCounter.decrementAndGet() == 0L) {
                // For example, if the counter is 2 during a running call, it drops to 1 here, and
                // freeing is left to that call's finally block.
                cleanable.clean()
            }
        }
    }

        internal class UniffiCleanAction(private val pointer: Pointer?): Runnable {
            override fun run() {
                // For a NoPointer instance the pointer is null and nothing happens; otherwise any
                // free error is raised through uniffiCheckCallStatus.
                pointer?.let { ptr ->
                    val status = UniffiRustCallStatus()
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_eventssubscription(ptr, status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                }
            }
        }

    companion object
}
