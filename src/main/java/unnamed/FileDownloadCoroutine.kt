/*
 * Suspends the caller until a download task ends, turning a callback-driven download into a
 * cancellable coroutine. A shared AtomicBoolean marks the continuation as finished, so it is
 * resumed at most once, whether by the listener or by failDownload.
 */
package unnamed

import expo.modules.filesystem.FileSystemDownloadTask
import expo.modules.kotlin.exception.CodedException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun FileDownloadCoroutine(downloadTask: FileSystemDownloadTask, request: DownloadRequest, callback: DownloadCallback, resumable: Boolean, size: Long) {
    suspendCancellableCoroutine<Unit> { cont ->
        val completed = AtomicBoolean(false)

        downloadTask.X = DownloadBridge(FileSystemDownloadTask.r0, request, false).apply {
            enqueue(DownloadListener(downloadTask, completed, cont, callback, resumable, size))
        }

        // Cancelling the waiting coroutine also cancels the download.
        cont.invokeOnCancellation { cancelDownload(downloadTask) }
    }
}

// Fails the download with the given error unless the continuation was already completed.
internal fun failDownload(completed: AtomicBoolean, cont: CancellableContinuation<Unit>, error: CodedException) {
    // The first completion wins, because resuming a continuation a second time would throw.
    if (completed.compareAndSet(false, true)) cont.resumeWith(Result.failure(error))
}
