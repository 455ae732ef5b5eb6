/* Image file work, by kind. Kind 0 copies the image at the URI into the file. */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File

class ImageSizeTask(val file: File, val uri: Uri, val resolver: ContentResolver, val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> (resolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            else -> throw IllegalStateException("No image task of kind $kind")
        }
    }
}
