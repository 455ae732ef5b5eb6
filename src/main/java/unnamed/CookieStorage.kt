/* Keeps the cookies of responses and gives them to requests of the same URL. */
package unnamed

interface CookieStorage {
    fun save(url: RequestUrl, list: MutableList<Any?>?)

    fun load(url: RequestUrl): List<Any?>
}
