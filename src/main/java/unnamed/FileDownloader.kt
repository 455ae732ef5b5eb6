/*
 * Downloads a URL into a file, reporting whole percents as it goes, and gives a file's SHA-256
 * digest in lowercase hex (the form an update's version takes).
 */
package unnamed

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

object FileDownloader {
    /** Any status but 200 and any broken transfer throw IOException; the file is replaced. */
    @Throws(IOException::class)
    fun download(url: URL, file: File, onProgress: (Any) -> Unit) {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            if (connection.responseCode != 200) throw IOException("HTTP " + connection.responseCode)
            val total = connection.contentLengthLong
            var received = 0L
            var lastPercent = -1
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        received += read
                        val percent = if (total > 0) (received * 100 / total).toInt() else 0
                        if (percent != lastPercent) {
                            lastPercent = percent
                            onProgress(percent)
                        }
                    }
                }
            }
            if (total >= 0 && received != total) throw IOException("The download ended early")
        } finally {
            connection.disconnect()
        }
    }

    fun digest(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(65536)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return Hex.encode(digest.digest())
    }
}
