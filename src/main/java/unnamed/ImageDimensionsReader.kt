/* Reads the size of an image given by URI, copied into a file first. */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File

interface ImageDimensionsReader {
    suspend fun readImageDimensions(uri: Uri, file: File, resolver: ContentResolver): ImageSize
}
