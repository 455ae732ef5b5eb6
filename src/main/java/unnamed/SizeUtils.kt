/* Size arithmetic. */
package unnamed

import android.util.Size

object SizeUtils {
    /**
     * Width times height as an Int; 1920×1440 gives 2764800.
     */
    @JvmStatic
    fun area(size: Size): Int = size.width * size.height
}
