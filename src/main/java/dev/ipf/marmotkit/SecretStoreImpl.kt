/*
 * Wraps a native secret-store object behind the SecretStore interface and frees it exactly once
 * through a registered cleaner. Every method goes through callWithPointer, which raises a shared
 * call counter so the object cannot be freed during a call. It then passes a cloned pointer to the
 * native function, checks the returned status and lifts the result. Whichever of destroy and the
 * last running call brings the counter to zero runs the cleanup.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class SecretStoreImpl: Disposable, AutoCloseable, SecretStore
{

    // Builds an instance with no native object. The cleaner is still registered, but its action
    // does nothing because the pointer is null.
    @Suppress("UNUSED_PARAMETER")
    /**
     * Creates an instance without a connected Rust object.
     */
    constructor(withPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // Wraps an existing native pointer and registers its free action with the cleaner, which
    // cleanable.clean() runs later.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the instance's own reference, and each call in progress adds 1. Reaching 0
    // means the native object gets freed.
    private val callCounter = AtomicLong(1)

    // Asks the native side for a clone of the pointer and checks the status with the null error
    // handler. The stored pointer must be non-null here, because `!!` throws otherwise.
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        val clonedPointer = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_secretstore(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedPointer
    }

    // wasDestroyed lets only the first destroy or close take the decrement, so repeated calls
    // never remove counts that running calls still hold.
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
        this.destroy()
    }

    // Worked case: an idle counter of 1 becomes 2 during a call and returns to 1 afterwards. If
    // destroy runs during the call, the count goes from 2 to 1. This finally block then takes it
    // to 0 and cleans, so the free waits until the call has finished.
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
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    
// Lowers the three strings and passes them with the cloned pointer. The status is then checked
// through MarmotKitException.ErrorHandler.
override fun `writeSecret`(`label`: kotlin.String, `accountIdHex`: kotlin.String, `secretKeyHex`: kotlin.String) =
    callWithPointer {
    val status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_secretstore_write_secret(
            it,
            FfiConverterString.lower(`label`),FfiConverterString.lower(`accountIdHex`),FfiConverterString.lower(`secretKeyHex`),status)
    uniffiCheckCallStatus(MarmotKitException.ErrorHandler, status)
    }
    
// The raw native result is lifted into a String only after the status check inside the block has
// run.
override fun `loadSecret`(`label`: kotlin.String, `accountIdHex`: kotlin.String): kotlin.String =
    FfiConverterString.lift(
    callWithPointer {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_secretstore_load_secret(
            it,
            FfiConverterString.lower(`label`),FfiConverterString.lower(`accountIdHex`),status)
    uniffiCheckCallStatus(MarmotKitException.ErrorHandler, status)
    result
    }
    )
    
override fun `removeSecret`(`label`: kotlin.String, `accountIdHex`: kotlin.String) =
    callWithPointer {
    val status = UniffiRustCallStatus()
    UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_secretstore_remove_secret(
            it,
            FfiConverterString.lower(`label`),FfiConverterString.lower(`accountIdHex`),status)
    uniffiCheckCallStatus(MarmotKitException.ErrorHandler, status)
    }
    
// Follows the same pattern as loadSecret, except that FfiConverterBoolean lifts the native result.
override fun `hasSecretForLabel`(`label`: kotlin.String): kotlin.Boolean =
    FfiConverterBoolean.lift(
    callWithPointer {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_label(
            it,
            FfiConverterString.lower(`label`),status)
    uniffiCheckCallStatus(MarmotKitException.ErrorHandler, status)
    result
    }
    )
    
override fun `hasSecretForAccountId`(`accountIdHex`: kotlin.String): kotlin.Boolean =
    FfiConverterBoolean.lift(
    callWithPointer {
    val status = UniffiRustCallStatus()
    val result = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_method_secretstore_has_secret_for_account_id(
            it,
            FfiConverterString.lower(`accountIdHex`),status)
    uniffiCheckCallStatus(MarmotKitException.ErrorHandler, status)
    result
    }
    )

    // Frees the Rust object, if there is one, when the cleaner runs.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        // This is a nested class rather than an inner one, so it holds only the pointer and never
        // the SecretStoreImpl itself. A null pointer from the NoPointer constructor makes run do
        // nothing.
        override fun run() {
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_secretstore(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }
    
    companion object
    
}
