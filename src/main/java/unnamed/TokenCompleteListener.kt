/*
 * Resumes a suspended fetch with the response an HttpCall got, or with its failure.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TokenCompleteListener(private val continuation: CancellableContinuation<HttpResponse>) : HttpCallback {
    override fun onFailure(call: HttpCall, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        continuation.resume(response)
    }
}
