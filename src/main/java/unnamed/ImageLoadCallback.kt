/* Kind 2: resumes a continuation with the bitmap loaded from uri, or with the failure. */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import expo.modules.interfaces.imageloader.ImageLoaderInterface
import expo.modules.kotlin.exception.CodedException

class ImageLoadCallback(
    private val kind: Int,
    private val continuation: CancellableContinuation2,
    private val uri: Uri,
) : ImageLoaderInterface.ResultListener {
    override fun onSuccess(bitmap: Bitmap) {
        continuation.resumeWith(Result.success(bitmap))
    }

    override fun onFailure(cause: Throwable?) {
        continuation.resumeWith(Result.failure(CodedException("ERR_IMAGE_LOAD", "Could not load the image from $uri", cause)))
    }
}
