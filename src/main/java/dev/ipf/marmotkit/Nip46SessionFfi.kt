/*
 * Wraps a native NIP-46 session handle in a Kotlin object, and each method forwards to the
 * matching Rust export on UniffiLib.INSTANCE. Every call goes through callWithPointer. It raises
 * callCounter so the handle cannot be freed during the call, and it passes in a fresh handle from
 * uniffiClonePointer. Synchronous methods wrap the native call in uniffiRustCall or
 * uniffiRustCallWithError and convert the result with an FfiConverter lift. Suspend methods
 * instead hand the returned future to uniffiRustCallAsync, along with matching poll, complete and
 * free functions. The handle is released through cleanable, either when destroy or a finished call
 * drops the count to zero, or by the cleaner registered in the constructor.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * UniFFI binding for a NIP-46 session object.
 */
open class Nip46SessionFfi : Disposable, AutoCloseable, Nip46SessionFfiInterface {

    /**
     * Takes a handle this object now owns and registers a UniffiCleanAction for it, so the native
     * free is tied to cleanable.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any attempt to actually
     * use an object constructed this way will fail as there is no connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // pointer is null here, so the UniffiCleanAction registered next gets null and its run
        // does nothing; any method call then fails at pointer!! in uniffiClonePointer.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Flipped once by destroy, so the initial count of 1 is released only once even if destroy or
     * close is called repeatedly.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, and each callWithPointer in progress adds 1; the
     * handle is freed when the count reaches 0. Example: one call in flight makes it 2, destroy
     * drops it to 1, and the call's finally block drops it to 0 and cleans.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If a call is still in flight, the count stays above 0 here, and that call's
                // finally block performs the clean instead.
                cleanable.clean()
            }
        }
    }

    /**
     * Lets the object be used in a use block; a second close is harmless because destroy's
     * compare-and-set runs the release only once.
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
            // A count of 0 means the handle was already released, so a new call must not revive
            // it; the Long.MAX_VALUE check keeps c + 1 from wrapping negative.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // For suspend methods, block returns as soon as the native call hands back its future,
            // so the counter covers only that synchronous start and not the later polling.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaching 0 here means destroy ran while this call was in flight, so this call
                // releases the handle.
                cleanable.clean()
            }
        }
    }

    // A static nested class, so the cleanable's action does not capture `this`.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer, from the NoPointer constructor, skips the native free entirely.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_nip46sessionffi(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        // Asks the native side for another reference to the same session, used for a single call;
        // throws NullPointerException when pointer is null.
        return uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_nip46sessionffi(pointer!!, status)
        }
    }

    /**
     * Records the approved permissions `grants` for the given `version`.
     */
    @Throws(Nip46ErrorFfi::class) override suspend fun `approvePermissions`(`version`: kotlin.UInt, `grants`: List<kotlin.String>) {
        // Lowers version and grants to native form and starts the call to get a future;
        // uniffiRustCallAsync then drives it with the void poll, complete and free functions,
        // lifts to Unit and maps failures through Nip46ErrorFfi.ErrorHandler.
        return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_approve_permissions(
                    thisPtr,
                    FfiConverterUInt.lower(`version`),FfiConverterSequenceString.lower(`grants`),
            )
        },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
        // Error FFI converter
        Nip46ErrorFfi.ErrorHandler,
        )
    }

    /**
     * Cancels the async operation currently in flight.
     */
    override fun `cancel`()
    {
            // Passes no error converter, so a native failure is not turned into Nip46ErrorFfi, and
            // the method declares none.
            callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_cancel(
            it, _status)
}
    }
    }
    

    /**
     * Requests cancellation of the in-flight request identified by `requestId`.
     */
    @Throws(Nip46ErrorFfi::class) override fun `cancelRequest`(`requestId`: kotlin.String)
    {
            // requestId is lowered with FfiConverterString, and native errors come back as
            // Nip46ErrorFfi through uniffiRustCallWithError.
            callWithPointer {
    uniffiRustCallWithError(Nip46ErrorFfi) { _status ->
        UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_cancel_request(
            it, 
        FfiConverterString.lower(`requestId`),
         _status)
}
    }
    }
    

    /**
     * Marks the auth-flow request identified by `requestId` as complete.
     */
    @Throws(Nip46ErrorFfi::class) override fun `completeAuth`(`requestId`: kotlin.String)
    {
            // Same shape as cancelRequest: the lowered requestId plus an error converter for
            // Nip46ErrorFfi.
            callWithPointer {
    uniffiRustCallWithError(Nip46ErrorFfi) { _status ->
        UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_complete_auth(
            it, 
        FfiConverterString.lower(`requestId`),
         _status)
}
    }
    }
    

    /**
     * Sends a NIP-46 `connect` request and returns the result as a string.
     */
    @Throws(Nip46ErrorFfi::class) override suspend fun `connect`(): kotlin.String {
        // Same async path as approvePermissions, but it uses the rust_buffer poll, complete and
        // free functions because the result is a buffer lifted to a String.
        return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_connect(
                    thisPtr,
            )
        },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            
        // Error FFI converter
        Nip46ErrorFfi.ErrorHandler,
        )
    }

    
    override fun `disconnect`()
    {
            // Like cancel, this uses uniffiRustCall without an error converter, so disconnect
            // declares no Nip46ErrorFfi.
            callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_disconnect(
            it, _status)
}
    }
    }
    

    /**
     * The native call runs inside callWithPointer, and the returned buffer is lifted to a String
     * only after the counter has been decremented.
     */
    @Throws(Nip46ErrorFfi::class) override fun `export`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
    uniffiRustCallWithError(Nip46ErrorFfi) { _status ->
        UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_export(
            it, _status)
}
    }
        )
    }

    /**
     * Uses the void future functions, so the call completes with Unit or throws Nip46ErrorFfi.
     */
    @Throws(Nip46ErrorFfi::class) override suspend fun `logout`() {
        return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_logout(
                    thisPtr,
            )
        },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
        // Error FFI converter
        Nip46ErrorFfi.ErrorHandler,
        )
    }

    /**
     * Follows connect's buffer path: the future yields a buffer that FfiConverterString lifts to
     * the returned String.
     */
    @Throws(Nip46ErrorFfi::class) override suspend fun `pairingOffer`(): kotlin.String {
        return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_pairing_offer(
                    thisPtr,
            )
        },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            
        // Error FFI converter
        Nip46ErrorFfi.ErrorHandler,
        )
    }

    /**
     * Returns the session's current permissions as a snapshot.
     */
    override fun `permissions`(): Nip46PermissionsFfi {
        // The native result is converted by FfiConverterTypeNip46PermissionsFfi.lift; no error
        // converter is passed, so this method declares no Nip46ErrorFfi.
        return FfiConverterTypeNip46PermissionsFfi.lift(
            
    
    callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_permissions(
            it, _status)
}
    }
            
            
        )
    }

    @Throws(Nip46ErrorFfi::class) override suspend fun `ping`() {
        // Uses the void future functions like logout, completing with Unit.
        return uniffiRustCallAsync(
        callWithPointer { thisPtr ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_ping(
                    thisPtr,
            )
        },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_marmot_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
        // Error FFI converter
        Nip46ErrorFfi.ErrorHandler,
        )
    }

    /**
     * Returns the permissions the session is about to surface to the user.
     */
    override fun `reviewPermissions`(): Nip46PermissionsFfi {
        // Uses the same converter as permissions but calls the review_permissions export.
        return FfiConverterTypeNip46PermissionsFfi.lift(
            callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_review_permissions(
            it, _status)
}
    }
        )
    }

    
    /**
     * Returns the session's current state as JSON.
     */
    @Throws(Nip46ErrorFfi::class) override fun `stateJson`(): kotlin.String {
        // Errors are mapped to Nip46ErrorFfi before the string is lifted, so lift runs only on a
        // successful result.
        return FfiConverterString.lift(
            (
    callWithPointer {
    uniffiRustCallWithError(Nip46ErrorFfi) { _status ->
        UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_state_json(
            it, _status)
}
    }
            )
    )
    }
    

    override fun `status`(): Nip46StatusFfi {
        // FfiConverterTypeNip46StatusFfi.lift turns the native value into Nip46StatusFfi; no error
        // converter is passed.
        return FfiConverterTypeNip46StatusFfi.lift(
            
    
    callWithPointer {
    uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_status(
            it, _status)
}
    }
            
            
        )
    }
    

    /**
     * Same shape as export: a native call with error mapping, then a String lift.
     */
    @Throws(Nip46ErrorFfi::class) override fun `uri`(): kotlin.String {
        return FfiConverterString.lift(
            callWithPointer {
    uniffiRustCallWithError(Nip46ErrorFfi) { _status ->
        UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_nip46sessionffi_uri(
            it, _status)
}
    }
        )
    }
    

    /**
     * An empty companion object, so Nip46SessionFfi.Companion exists as a receiver for extension
     * functions.
     */
    companion object
    
}
