/*
 * Wraps a native chat-list subscription handle and offers two reads over it. snapshot returns the
 * current list of group records at once. next starts a native future and suspends until it yields
 * one optional record. Both go through callWithPointer, which counts calls in flight from a
 * starting reference of 1 and hands each call a cloned pointer. destroy or close drops that
 * starting reference, and whichever decrement reaches zero runs the clean action, which calls the
 * native free function.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.IllegalStateHelper

/**
 * Chat list subscription.
 */
@Suppress("UNUSED_PARAMETER")
open class ChatsSubscription: Disposable, AutoCloseable, ChatsSubscriptionInterface
{

    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registering ties the native free action to this wrapper; calling cleanable.clean() later
        // triggers it.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // Without a native handle, the clean action holds null, and running it does nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * @suppress
     */
    val pointer: Pointer?

    /**
     * @suppress
     */
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the owner's reference; each running call adds one; 0 means the handle is
    // freed.
    private val callCounter: AtomicLong = AtomicLong(1L)

    override fun destroy() {
        // Drop the initial reference; the native object is freed once no calls are in flight
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
            this.cleanable.clean()
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }
    /**
     * @suppress
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R? {
        // Check and increase the ffi calls ticks
        while(true) {
            val c = this.callCounter.get()
            when {
                // Count 0 means the handle has already been freed, so no call may begin.
                c == 0L -> {
                    IllegalStateHelper.fail(javaClass.simpleName + " object has already been destroyed")
                    return null
                }
                // Refusing at Long.MAX_VALUE keeps the increment below from overflowing to a
                // negative value.
                c == Long.MAX_VALUE -> {
                    IllegalStateHelper.fail(javaClass.simpleName + " call counter would overflow")
                    return null
                }
                // A failed compare-and-set means another thread moved the count, so the loop reads
                // it again and retries.
                this.callCounter.compareAndSet(c, c + 1L) -> break
                else -> null
            }
        }

        // Now perform the function
        try {
            // The raised count covers the whole block, which stops a concurrent destroy from
            // freeing the handle mid-call.
            return block(this.uniffiClonePointer())
        } finally {
            // Decrease the ffi calls ticks after performing a function
            // that allow for the thread to destroy the item
            val c = this.callCounter.decrementAndGet()
            // If destroy happened during the call, this final decrement reaches 0 and the caller
            // frees the handle.
            if (c == 0L) {
                cleanable.clean()
            }
        }
    }
    // Frees the native object when the cleaner runs.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer skips the free call, as for an instance built with NoPointer.
            pointer?.let { ptr ->
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_chatssubscription(ptr, status)
                uniffiCheckCallStatus(handler, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        // pointer!! throws NullPointerException when the instance was built with NoPointer.
        val clonedPointer = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_chatssubscription(pointer!!, status)
        uniffiCheckCallStatus(handler, status)
        return clonedPointer
    }


    /**
     * Returns the current snapshot of chat records.
     */
    override fun `snapshot`(): List<AppGroupRecordFfi> {
            // The !! turns a null from callWithPointer, which follows a refused call, into a
            // NullPointerException rather than an empty list.
            return FfiConverterSequenceTypeAppGroupRecordFfi.lift(
    callWithPointer {
    val handler = UniffiNullRustCallStatusErrorHandler
    val status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_chatssubscription_snapshot(
        it, status)
    // The raw buffer is returned from the block and lifted only after the call count has been
    // released.
    uniffiCheckCallStatus(handler, status)
    value
    }!!
    )
    }
    

    
    /**
     * Suspends until the next chat record is available; the result may be null.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `next`(): AppGroupRecordFfi? {
            // callWithPointer covers only the native call that creates the future, so polling runs
            // without holding a call count. The rust_buffer poll, complete and free functions are
            // used because the result arrives as a buffer lifted by
            // FfiConverterOptionalTypeAppGroupRecordFfi.
            return uniffiRustCallAsync(
    callWithPointer {
    // If callWithPointer refuses and returns null, the elvis makes next return null and no future
    // is started.
    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_chatssubscription_next(
        it)
    } ?: return null,
    { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterOptionalTypeAppGroupRecordFfi.lift(it) },
    // Error FFI converter
    UniffiNullRustCallStatusErrorHandler,
    )
    }
    

    
    companion object

}
