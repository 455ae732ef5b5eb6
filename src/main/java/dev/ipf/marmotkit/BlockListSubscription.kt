/*
 * Wraps a native block-list subscription handle so Kotlin callers can read the current snapshot or
 * suspend until the next one arrives. A call counter guards the handle. Each method call goes
 * through callWithPointer, which raises the count, hands the native function a cloned pointer, and
 * lowers the count again. destroy lowers the initial count of 1 once. Whichever decrement reaches
 * zero runs the registered clean action, which frees the native object, so the free never happens
 * while a call is still in progress.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class BlockListSubscription: Disposable, AutoCloseable, BlockListSubscriptionInterface
{

    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registering here means that any decrement to zero always has an action to run. The
        // action captures only the pointer value.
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
        // At this point pointer is already null, so the action's run does nothing and a fake
        // object can be cleaned without any native call.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 to stand for the owner's reference, which destroy releases. A value of 0 means
    // the object is freed and no new call may start.
    private val callCounter: AtomicLong = AtomicLong(1)

    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // On a fake object pointer is null, so the !! throws before any native call is made.
        val clone = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_blocklistsubscription(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clone
    }

    /**
     * Runs [block] with a cloned pointer while keeping the object alive; throws if the
     * object has already been destroyed.
     */
    @Throws(IllegalStateException::class)
    internal fun <ReturnType> callWithPointer(block: (ptr: Pointer) -> ReturnType)
        : ReturnType {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy has run and every call has finished, so the native object may
            // already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing here keeps c + 1 from wrapping to a negative count.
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
                // For example, the count is 1, a call raises it to 2, and destroy during the call
                // lowers it to 1. This decrement then reaches 0, so the call that finishes last
                // frees the object.
                cleanable.clean()
            }
        }
    }

    // Nested (non-inner) class, so the cleaner action holds no reference to this object.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // Null only for objects built with NoPointer, in which case nothing is freed.
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_blocklistsubscription(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Lets use blocks dispose the object. Repeated calls are no-ops because destroy acts only
        // once.
        this.destroy()
    }

    
    override suspend fun `next`(): BlockListSnapshotFfi? {
        // callWithPointer returns as soon as the native call hands back a future, so the counter
        // covers only starting the future, not its later polling. The result buffer is lifted to a
        // snapshot or null.
        return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_blocklistsubscription_next(
                thisPtr,
            )
        },
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterOptionalTypeBlockListSnapshotFfi.lift(it) },
        // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
    )
    }

    
    override fun `snapshot`(): BlockListSnapshotFfi? =
        FfiConverterOptionalTypeBlockListSnapshotFfi.lift(
    callWithPointer {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_blocklistsubscription_snapshot(it,  _status)
    // The status is checked first, so a failed call throws instead of lifting a meaningless
    // buffer.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    value
})
    
    

    
    companion object
    
}
