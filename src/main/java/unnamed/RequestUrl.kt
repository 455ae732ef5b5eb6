/* The URL of a request, as cookie storage keys it. */
package unnamed

class RequestUrl(val url: String)
