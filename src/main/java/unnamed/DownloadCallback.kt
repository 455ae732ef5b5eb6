/* Told how far a download has come: bytes in the file, and the total (-1 when unknown). */
package unnamed

fun interface DownloadCallback {
    fun onProgress(bytesWritten: Long, totalBytes: Long)
}
