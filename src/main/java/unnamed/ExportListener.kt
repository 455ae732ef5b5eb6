/*
 * Ends a suspended export: a completed export resumes the waiting coroutine, a failed one resumes
 * it with the export's exception.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ExportListener(private val continuation: CancellableContinuation<Any?>) {
    fun onCompleted(composition: MediaComposition, result: ExportResultBuilder) {
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    fun onError(composition: MediaComposition, result: ExportResultBuilder, exception: Exception) {
        if (continuation.isActive) {
            continuation.resumeWithException(exception)
        }
    }
}
