/* Stand-in for expo-image-manipulator's save options record: the format to save in and whether to return base64. */
package expo.modules.imagemanipulator

import android.graphics.Bitmap

enum class SaveFormat(val compressFormat: Bitmap.CompressFormat) {
    JPEG(Bitmap.CompressFormat.JPEG),
    PNG(Bitmap.CompressFormat.PNG),
    WEBP(Bitmap.CompressFormat.WEBP_LOSSLESS),
}

class ManipulateOptions(val format: SaveFormat = SaveFormat.JPEG, val base64: Boolean = false)
