/*
 * JNA callback through which the native side wakes a pending future: data is the continuation's
 * handle, pollResult 0 when the future is ready and 1 when it should be polled again.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback

internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(`data`: Long, `pollResult`: Byte,)
}
