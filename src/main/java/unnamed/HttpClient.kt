/*
 * The HTTP client the fetches share, built once from the settings HttpClientHolder.create gives,
 * and the names HttpFetcher gives OkHttp's request and its builder.
 */
package unnamed

import okhttp3.OkHttpClient

typealias Request = okhttp3.Request

typealias RequestBuilder = okhttp3.Request.Builder

class HttpClient(builder: OkHttpClient.Builder) {
    val client: OkHttpClient = builder.build()
}
