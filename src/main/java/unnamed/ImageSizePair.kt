/* An image file's decoded bounds and whether its Exif orientation turns it a quarter, both read once. */
package unnamed

import android.graphics.BitmapFactory
import android.media.ExifInterface
import java.io.File

class ImageSizePair(val file: File) {
    val options: Lazy<BitmapFactory.Options> = lazy {
        BitmapFactory.Options().also {
            it.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.path, it)
        }
    }

    val rotated: Lazy<Boolean> = lazy {
        when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270,
            ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_TRANSVERSE -> true
            else -> false
        }
    }
}
