/*
 * Turns an image source into a local file and copies it into the cache through saveFileToCache,
 * returning null when the React context is gone.
 */
package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.image.Image
import expo.modules.kotlin.types.Either
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageToFileLambda(private val ctx: ExpoAppContext) {
  suspend fun invoke(args: Array<Any?>): File? {
    // The unchecked casts need the source at index 0 and the mime type at index 1, or the call
    // throws.
    val imageSource = args[0] as Either<Image, String>
    val mimeType = args[1] as String
    val module: ReactApplicationContext? = ctx.appContext.contextHolder.reactContext
    if (module == null) {
      reportReactContextLost()
      return null
    }

    // When set, the intermediate source file is deleted afterwards.
    val saveInCache = imageSource.b(1)
    val sourceFile = withContext(Dispatchers.IO) {
      fetchImageFile(imageSource, module, saveInCache)
    }

    try {
      val fileInfo = FileInfo(
        uri = sourceFile.toURI().toString(),
        sourceType = ImageSourceType.LOCAL,
        mimeType = mimeType,
        name = sourceFile.absolutePath
      )

      return@invoke withContext(Dispatchers.IO) {
        saveFileToCache(module, fileInfo)
      }
    } finally {
      // Runs after saveFileToCache returns or throws, so the intermediate file is removed either
      // way.
      if (saveInCache) {
        sourceFile.delete()
      }
    }
  }
}
