/*
 * Wakes the coroutine waiting on a native future. Each handle is removed from the map, so it can
 * resume only once.
 */
package dev.ipf.marmotkit

internal object uniffiRustFutureContinuationCallbackImpl: UniffiRustFutureContinuationCallback {
    override fun callback(`data`: Long,`pollResult`: Byte,) {
        val continuation = uniffiContinuationHandleMap.remove(data)
        continuation.resumeWith(Result.success(pollResult))
    }
}
