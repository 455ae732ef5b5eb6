/* An image's width and height as shown, and the file it is in. */
package unnamed

import java.io.File

data class ImageSize(val width: Int, val height: Int, val file: File)
