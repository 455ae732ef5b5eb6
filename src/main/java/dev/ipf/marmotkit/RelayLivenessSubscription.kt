/*
 * Wraps a native relay liveness subscription behind a reference-counted pointer. Every method goes
 * through callWithPointer, which raises callCounter, hands a cloned pointer to the native
 * function, then lowers the count. destroy removes the starting count of 1, and whichever
 * decrement reaches zero runs the cleaner, which frees the native object. snapshot reads the
 * current list synchronously, next suspends on a native future, and cancel forwards to the native
 * side. After the count reaches zero, further calls throw IllegalStateException.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class RelayLivenessSubscription: Disposable, AutoCloseable, RelayLivenessSubscriptionInterface {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registers the free action, which runs when cleanable.clean() is called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates an instance with no native object behind it; any attempt to use it fails.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The action gets a null pointer, so cleaning this instance returns without any native
        // call.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the reference that destroy releases, and each call in progress adds one, so
     * the object is freed only when the count falls to 0.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    /**
     * Drops the initial reference; the native object is freed once no call holds it any more.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This runs only if no call is in progress; otherwise the last call to finish
                // frees the object.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() = destroy()

    internal inline fun <R> callWithPointer(block: (Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means the object was already freed, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException(javaClass.simpleName + " object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh clone, not the stored pointer; for a NoPointer instance
            // the pointer!! inside uniffiClonePointer throws here.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // For example, a call raises the count from 1 to 2, and destroy during that call
                // drops it to 1. This decrement then takes it to 0 and frees the object after the
                // call returns.
                cleanable.clean()
            }
        }
    }

    // Frees the native object when the cleaner runs.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            if (pointer == null) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_relaylivenesssubscription(pointer, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        val clonedPointer = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_relaylivenesssubscription(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedPointer
    }

    override fun cancel()
        = 
    callWithPointer {
        val _status = UniffiRustCallStatus()
        // This leaves callCounter untouched, so destroy or close is still needed to release the
        // native object.
        UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_relaylivenesssubscription_cancel(it, _status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
    }
    
    @Throws(MarmotKitException::class, kotlin.coroutines.cancellation.CancellationException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun next(): List<RelayLivenessFfi>? {
        // Only the native call that creates the future runs inside callWithPointer, so the count
        // is released before the future is polled, completed and freed. The buffer is lifted as an
        // optional list, so the result may be null, and native errors surface as
        // MarmotKitException.
        return uniffiRustCallAsync(
        callWithPointer {
    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_relaylivenesssubscription_next(
        it, 
    )
},
        { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterOptionalSequenceTypeRelayLivenessFfi.lift(it) },
        // Error FFI converter
        MarmotKitException.ErrorHandler,
    )
    }
    
    override fun snapshot(): List<RelayLivenessFfi> {
        // Lifting happens after callWithPointer returns, using the buffer the native snapshot call
        // produced.
        return FfiConverterSequenceTypeRelayLivenessFfi.lift(
    callWithPointer {
        val _status = UniffiRustCallStatus()
        val _result = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_relaylivenesssubscription_snapshot(it, _status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        _result
}
    )
    }

    companion object {
        
    }
    
}
