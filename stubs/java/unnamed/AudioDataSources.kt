/*
 * Stand-ins for the Media3 pieces expo-audio preloads with: the data source factories (an HTTP one
 * carrying request headers, and the local one for file, content and asset URIs) and the preload
 * cache, which reads the start of a source and keeps it by URI.
 */
package unnamed

import android.content.Context
import android.net.Uri
import expo.modules.kotlin.AppContext
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/** Media3's DataSource.Factory: opens the bytes of a URI. */
interface DataSourceFactory {
    fun open(uri: String): InputStream
}

class HttpDataSourceFactory(val appContext: AppContext) : DataSourceFactory {
    private val requestHeaders = LinkedHashMap<String, String>()

    fun setRequestHeaders(headers: Map<String, String>): HttpDataSourceFactory {
        requestHeaders.clear()
        requestHeaders.putAll(headers)
        return this
    }

    override fun open(uri: String): InputStream {
        val connection = URL(uri).openConnection() as HttpURLConnection
        requestHeaders.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        if (connection.responseCode !in 200..299) {
            connection.disconnect()
            throw java.io.IOException("HTTP ${connection.responseCode} for $uri")
        }
        return connection.inputStream
    }
}

class AudioDataSourceFactory(private val context: Context) : DataSourceFactory {
    override fun open(uri: String): InputStream {
        val parsed = Uri.parse(uri)
        return when (parsed.scheme) {
            null, "file" -> File(parsed.path ?: uri).inputStream()
            else -> context.contentResolver.openInputStream(parsed)
                ?: throw java.io.FileNotFoundException(uri)
        }
    }
}

object AudioPreloadCache {
    /** How much of a source a preload keeps. */
    const val PRELOAD_BYTES = 1 shl 20

    private val preloaded = ConcurrentHashMap<String, ByteArray>()

    @JvmStatic
    fun preload(uri: String, factory: DataSourceFactory) {
        val bytes = factory.open(uri).use { input ->
            val buffer = ByteArray(PRELOAD_BYTES)
            var filled = 0
            while (filled < buffer.size) {
                val read = input.read(buffer, filled, buffer.size - filled)
                if (read < 0) break
                filled += read
            }
            buffer.copyOf(filled)
        }
        preloaded[uri] = bytes
    }

    /** The preloaded start of a source, or null. */
    @JvmStatic
    fun get(uri: String): ByteArray? = preloaded[uri]
}
