/* A loaded bitmap with the size limits it was asked for (null when not limited). */
package unnamed

import android.graphics.Bitmap

class BitmapResult(val bitmap: Bitmap?, val maxWidth: Int?, val maxHeight: Int?) {
    companion object {
        @JvmStatic
        fun of(bitmap: Bitmap?, maxWidth: Int?, maxHeight: Int?) = BitmapResult(bitmap, maxWidth, maxHeight)
    }
}
