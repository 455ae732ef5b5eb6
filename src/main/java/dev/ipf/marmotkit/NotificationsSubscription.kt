/*
 * Wraps a native notifications-subscription handle and exposes one suspending call that fetches
 * the next update. Every native call goes through callWithPointer. It raises a shared call counter
 * to keep the handle alive, works on a cloned handle, and then lowers the counter again. destroy
 * gives back the initial count of 1. Whichever of destroy or the last finishing call brings the
 * counter to zero runs the registered cleaner, which frees the native handle.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("RedundantVisibilityModifier")
public open class NotificationsSubscription: Disposable, AutoCloseable, NotificationsSubscriptionInterface
{

    // Registers the free action with the cleaner at construction, so the handle is freed when
    // clean() is called or when this object becomes unreachable.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withoutPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    // Makes sure only the first destroy call gives back the object's own count.
    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, and each call in flight adds one; zero means the
    // handle is freed and further calls must fail.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in flight; otherwise the last finishing call in
                // callWithPointer runs the cleanup instead.
                cleanable.clean()
            }
        }
    }

    // Allows use with use { } or other AutoCloseable handling; closing simply forwards to destroy.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Example: with the counter at 1 and no calls running, the loop moves it to 2; after
            // destroy has dropped it to 0 the loop throws instead of reviving a freed handle.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE, so the counter can never wrap around to a
            // negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a clone from uniffiClonePointer, not the stored pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was in progress, this decrement is the one that
                // reaches zero and frees the handle.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer leaves nothing to free, so the action does nothing.
            pointer?.let { ptr ->
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_notificationssubscription(ptr, status)
                uniffiCheckCallStatus(handler, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        // The !! throws if the object was built without a pointer.
        val clonedPointer = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_notificationssubscription(pointer!!, status)
        uniffiCheckCallStatus(handler, status)
        return clonedPointer
    }


    // Starts the native call under callWithPointer, then passes the returned future to
    // uniffiRustCallAsync with the buffer poll, complete and free functions; the buffer is lifted
    // as an optional update, so null can be returned.
    override suspend fun `next`(): NotificationUpdateFfi? {
        return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_notificationssubscription_next(
                thisPtr,
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterOptionalTypeNotificationUpdateFfi.lift(it) },
        // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
    )
    }

    public companion object
}
