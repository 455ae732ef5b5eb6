/*
 * Builds a request for a URL and sends it through one shared HttpClient kept in HttpClientHolder,
 * creating that client on first use. It returns the read body on success and null otherwise.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

abstract class HttpFetcher {
    companion object {
        @JvmStatic
        suspend fun fetchResponse(url: String): Any? {
            val builder = RequestBuilder()
            builder.url(url)
            val request: Request = builder.build()
            var currentClient: HttpClient? = HttpClientHolder.client
            if (currentClient == null) {
                val client = HttpClientHolder.create()
                val created: HttpClient = HttpClient(client)
                HttpClientHolder.client = created
                currentClient = created
            }
            val c: HttpClient = currentClient
            // Wraps the callback-based enqueue in a suspension point that TokenCompleteListener
            // resumes with the response.
            val response = suspendCancellableCoroutine<HttpResponse> { cont ->
                HttpCall(c, request, false).enqueue(TokenCompleteListener(cont))
            }
            val body = response.body
            // Both a failed response and a successful one without a body are closed and yield
            // null.
            if (response.isSuccessful && body != null) {
                return body.readBody()
            }
            response.close()
            return null
        }
    }
}
