/*
 * Writes a download's response into its task's file and resumes the waiting coroutine once. A
 * resumable download that already holds size bytes appends when the server answers 206 with the
 * rest; any other success replaces the file. A failed call or an unsuccessful status fails the
 * download.
 */
package unnamed

import expo.modules.filesystem.FileSystemDownloadTask
import expo.modules.kotlin.exception.CodedException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The completed flag is shared with failDownload, so cont is resumed at most once across the
 * callbacks.
 */
class DownloadListener(
    private val task: FileSystemDownloadTask,
    private val completed: AtomicBoolean,
    private val cont: CancellableContinuation<Unit>,
    private val callback: DownloadCallback,
    private val resumable: Boolean,
    private val size: Long,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        failDownload(completed, cont, CodedException("ERR_DOWNLOAD", "Download failed: ${e.message}", e))
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            // A non-2xx status such as 404 fails at once, and response.use still closes the
            // response on this early return.
            if (!response.isSuccessful) {
                failDownload(completed, cont, CodedException("ERR_DOWNLOAD", "Download failed with HTTP ${response.code}", null))
                return
            }
            // Only a 206 means the server sent just the remainder. A 200 to a resumable request
            // carries the whole file, so it overwrites from zero.
            val append = resumable && size > 0 && response.code == 206
            val start = if (append) size else 0L
            val body = response.body!!
            // The total counts bytes already on disk. With 1000 saved and a 206 of length 500, it
            // is 1500. An unknown length stays -1.
            val total = body.contentLength().let { if (it < 0) -1L else start + it }
            try {
                var written = start
                // With append false, the stream truncates the file first.
                FileOutputStream(task.destination, append).use { output ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            written += read
                            // Progress is reported after every chunk of up to 8192 bytes, and
                            // written already includes start.
                            callback.onProgress(written, total)
                        }
                    }
                }
            } catch (e: IOException) {
                // Bytes written before the error stay in the file.
                failDownload(completed, cont, CodedException("ERR_DOWNLOAD", "Download failed: ${e.message}", e))
                return
            }
            // The download succeeds only if the flag was still unset, which keeps a second resume
            // from happening.
            if (completed.compareAndSet(false, true)) cont.resumeWith(Result.success(Unit))
        }
    }
}
