/*
 * Keeps the one HttpClient that HttpFetcher creates on first use.
 */
package unnamed

import okhttp3.OkHttpClient

object HttpClientHolder {
    @JvmStatic
    var client: HttpClient? = null

    @JvmStatic
    fun create(): OkHttpClient.Builder = OkHttpClient.Builder()
}
