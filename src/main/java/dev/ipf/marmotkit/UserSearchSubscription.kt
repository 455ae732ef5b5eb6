/*
 * Wraps a Rust-owned search subscription handle and exposes its updates as a suspending call. Each
 * method call goes through callWithPointer, which raises a shared call counter, works on a cloned
 * handle, then lowers the counter again. Destroy or close drops the owner's own count exactly
 * once. Whichever decrement reaches zero runs the registered cleanup action, which frees the Rust
 * object, so the handle is never freed while a call is still using it.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADOWING")
@OptIn(ExperimentalStdlibApi::class)
open class UserSearchSubscription : Disposable, AutoCloseable, UserSearchSubscriptionInterface
{

    // Lets destroy drop the owner's count only once, so repeated close or destroy calls cannot
    // push the counter below the calls still in flight.
    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference, and each in-flight call adds one; for example 1, a
    // call raises it to 2, destroy lowers it to 1 without freeing, and that call's finally lowers
    // it to 0 and frees.
    private val callCounter = AtomicLong(1)

    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    // Registers the cleanup action at construction, so the Rust handle is tied to this instance
    // from the start.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Builds an instance with no Rust handle, whose cleanup action has nothing to free.
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    // Returns null when the Rust side yields an empty optional; only creating the future runs
    // under callWithPointer, so the counter is released once the future exists, and the future is
    // given the cloned handle before its buffer is polled, completed, freed and lifted.
    override suspend fun nextUpdate(): UserSearchUpdateFfi? {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_usersearchsubscription_next_update(
                    thisPtr,
                )
            },
            { future, callback, continuation ->
                UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            { future, continuation ->
                UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation)
            },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeUserSearchUpdateFfi.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    


    /**
     * Make sure to `destroy()` this instance once you're done to manually clean up
     * this resource. Otherwise, resources may leak.
     *
     * However, make sure not to use this instance anymore after `destroy()`. If you still need to,
     * consider using `use()` instead; this automatically ensures safe usage.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }
    
    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Frees now only if no call is in flight; otherwise the last call's finally block does
            // the freeing.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    internal inline fun<R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Rereads on every retry so that a concurrent change between the read and the swap is
            // never overwritten.
            val c = this.callCounter.get()
            // Zero means the handle was already freed, so no new call may start and the count is
            // never revived.
            if (c == 0L) {
                throw IllegalStateException("${this::class.java.simpleName} object has already been destroyed")
            }
            // Refuses to step past Long.MAX_VALUE, which would wrap the count negative.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.java.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh clone rather than the stored pointer, taken while the
            // raised count keeps the original alive.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // The action holds only the pointer, not this object, so the cleaner can
    // free the Rust object once this instance is no longer reachable.
    internal class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer, from the NoPointer constructor, makes this action do nothing.
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_usersearchsubscription(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    // Asks the Rust side for a new handle to the same object.
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // Requires a stored pointer; the non-null assertion throws for an instance built without
        // one.
        val clone = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_usersearchsubscription(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clone
    }

    
    companion object
}
