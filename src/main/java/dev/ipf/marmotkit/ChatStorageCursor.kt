/*
 * Wraps a native cursor handle and keeps it alive while calls use it. A call counter starts at 1
 * for the owner's reference. callWithPointer adds one for each call in flight and hands the block
 * a cloned pointer. destroy or close drops the owner's reference, and whichever decrement brings
 * the count to zero runs the registered clean action. That action calls the native free function
 * for the handle.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.IllegalStateHelper

/**
 * Opaque cursor for chat storage pagination.
 */
@Suppress("UNUSED_PARAMETER")
open class ChatStorageCursor: Disposable, AutoCloseable, ChatStorageCursorInterface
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
        // With no native handle, the clean action holds null, so running it frees nothing.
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

    // Flipped once, so repeated destroy or close calls drop the owner's reference only once.
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Count 1 is the owner's reference, each in-flight call adds one, and 0 means the native
    // object has been freed.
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
                c == 0L -> {
                    // A count of 0 means clean already ran, so no new call may start on the freed
                    // handle.
                    IllegalStateHelper.fail(javaClass.simpleName + " object has already been destroyed")
                    return null
                }
                // Stopping at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
                c == Long.MAX_VALUE -> {
                    IllegalStateHelper.fail(javaClass.simpleName + " call counter would overflow")
                    return null
                }
                // If another thread changed the count between get and set (read 2, another call
                // makes it 3), the compare-and-set fails and the loop rereads 3 and tries 4.
                this.callCounter.compareAndSet(c, c + 1L) -> break
                else -> null
            }
        }

        // Now perform the function
        try {
            // The count stays raised for the whole block, so a concurrent destroy cannot free the
            // handle while the native call runs.
            return block(this.uniffiClonePointer())
        } finally {
            // Decrease the ffi calls ticks after performing a function
            // that allow for the thread to destroy the item
            val c = this.callCounter.decrementAndGet()
            // When destroy ran during this call (count 2, destroy makes 1, this decrement makes
            // 0), the last caller does the free.
            if (c == 0L) {
                cleanable.clean()
            }
        }
    }
    // Frees the native object when the cleaner runs.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer, from the NoPointer constructor, skips the native free call.
            pointer?.let { ptr ->
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_free_chatstoragecursor(ptr, status)
                uniffiCheckCallStatus(handler, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        // Needs a real handle; on an instance built with NoPointer, pointer!! throws
        // NullPointerException.
        val clonedPointer = UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_clone_chatstoragecursor(pointer!!, status)
        uniffiCheckCallStatus(handler, status)
        return clonedPointer
    }


    
    companion object

}
