/*
 * Wraps a native transfer-control handle so Kotlin code can cancel a media transfer and read
 * whether it was cancelled and how many bytes it has processed. Every public method goes through
 * callWithPointer. That method raises a reference counter, passes a cloned handle to the native
 * call and lowers the counter afterward. destroy and close drop the initial count of 1. Whichever
 * decrement reaches zero runs the registered clean action, which frees the stored handle.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class MediaFileTransferControlFfi :
    Disposable,
    AutoCloseable,
    MediaFileTransferControlFfiInterface {

    /**
     * Null only when built through the NoPointer constructor.
     */
    val pointer: Pointer?
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's reference, and each call in flight adds 1. For example, if
     * destroy runs during one call, the counter goes 1, then 2, then 1, and that call's finally
     * block takes it to 0 and cleans up.
     */
    private val callCounter = AtomicLong(1)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }
    /**
     * Builds an instance with no handle, so its clean action frees nothing.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }
    constructor() :
        this(
            uniffiRustCall { status ->
                // The status is filled by the native constructor and checked before the new
                // pointer reaches the primary constructor.
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_constructor_mediafiletransfercontrolffi_new(
                    status
                )
            }
        )

    /**
     * Registered in every constructor with an action that holds the same pointer. clean() is
     * reached only when the counter drops to 0.
     */
    val cleanable: UniffiCleaner.Cleanable

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached here only if no call is in flight; otherwise the last call to finish in
                // callWithPointer runs the cleanup.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Refuses calls once the counter is 0, so a freed handle is never reused, and at
     * Long.MAX_VALUE, so the count never wraps.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh clone from uniffiClonePointer, not the stored pointer
            // itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Asks the native side for a clone of the stored handle. The stored pointer must be non-null,
     * or the !! assertion throws.
     */
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        val clonedPointer = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_mediafiletransfercontrolffi(
            pointer!!, status
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedPointer
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * Frees the native handle, and skips the native call when the pointer is null.
         */
        override fun run() {
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_mediafiletransfercontrolffi(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    
    /**
     * Each method follows the same steps: take a guarded clone, call the native function with a
     * fresh status, check the status, then lift the raw result.
     */
    override fun `cancel`(): Unit =
        callWithPointer {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_mediafiletransfercontrolffi_cancel(
                it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
        

    
    override fun `isCancelled`(): kotlin.Boolean =
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_mediafiletransfercontrolffi_is_cancelled(
                it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }.let {
            // Converts the raw native result into a Kotlin Boolean.
            FfiConverterBoolean.lift(it)
        }
    

    
    override fun `processedBytes`(): kotlin.ULong =
        callWithPointer {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_mediafiletransfercontrolffi_processed_bytes(
                it, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }.let {
            // Converts the raw native value into an unsigned Kotlin Long.
            FfiConverterULong.lift(it)
        }


    companion object

}
