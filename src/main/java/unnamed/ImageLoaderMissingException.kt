/* Thrown when the app context holds no image loader. */
package unnamed

import expo.modules.kotlin.exception.CodedException

class ImageLoaderMissingException(val kind: Int) :
    CodedException("ERR_IMAGE_LOADER_NOT_FOUND", "ImageLoaderInterface is not available in the app context", null)
