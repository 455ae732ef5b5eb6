/* The HTTP call of a download, and its request (OkHttp's RealCall and Request). */
package unnamed

typealias DownloadBridge = okhttp3.internal.connection.RealCall

typealias DownloadRequest = okhttp3.Request

/** Cancels the call a download task has in flight. */
fun cancelDownload(task: expo.modules.filesystem.FileSystemDownloadTask) {
    task.X?.cancel()
}
