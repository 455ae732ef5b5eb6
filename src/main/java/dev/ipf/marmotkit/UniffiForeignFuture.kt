/*
 * JNA struct pairing a native future handle with the callback that frees it; FieldOrder fixes the
 * native memory layout, so the field order must match the native side.
 */
package dev.ipf.marmotkit

import com.sun.jna.Structure

/**
 * @suppress
 */
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFuture(
    @JvmField internal var handle: Long = 0.toLong(),
    @JvmField internal var free: UniffiForeignFutureFree? = null,
) : Structure() {
    /**
     * By-value form for passing the struct directly rather than through a pointer.
     */
    class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureFree? = null,
    ): UniffiForeignFuture(handle, free), Structure.ByValue

   /**
    * Assigns both fields from other, so the free callback object is shared rather than duplicated.
    */
   internal fun uniffiSetValue(other: UniffiForeignFuture) {
        handle = other.handle
        free = other.free
    }

}
