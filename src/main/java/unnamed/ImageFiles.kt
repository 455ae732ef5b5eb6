/*
 * Image files for saving: where an image source's bytes are (an Image's own file, or a fresh copy
 * of a URL's content in the cache directory), and the copy of such a file in the image cache.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import expo.modules.image.Image
import expo.modules.kotlin.types.Either
import java.io.File
import java.net.URL

enum class ImageSourceType { LOCAL, REMOTE }

class FileInfo(val uri: String, val sourceType: ImageSourceType, val mimeType: String, val name: String)

fun reportReactContextLost() {
    Log.w("ExpoImage", "The React context is lost; the image is not saved")
}

/**
 * The file holding the source's image. A URL (second type) is copied into a new file in the cache
 * directory (the caller deletes it: temporary is set for URLs); an Image gives its own file.
 */
fun fetchImageFile(source: Either<Image, String>, context: Context, temporary: Boolean): File {
    if (!source.b(1)) return source.getFirst().file
    val url = source.getSecond()
    val target = File.createTempFile("image", null, context.cacheDir)
    val parsed = Uri.parse(url)
    val input = when (parsed.scheme) {
        null, "file" -> File(parsed.path ?: url).inputStream()
        "content" -> context.contentResolver.openInputStream(parsed) ?: throw java.io.FileNotFoundException(url)
        else -> URL(url).openStream()
    }
    input.use { from -> target.outputStream().use { to -> from.copyTo(to) } }
    return target
}

/** Copies the file named by info into the image cache, with the extension of its MIME type. */
fun saveFileToCache(context: Context, info: FileInfo): File? {
    val source = File(info.name)
    if (!source.isFile) return null
    val directory = File(context.cacheDir, "ImageCache").apply { mkdirs() }
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(info.mimeType)
    val target = File.createTempFile("image", if (extension != null) ".$extension" else null, directory)
    source.copyTo(target, overwrite = true)
    return target
}
