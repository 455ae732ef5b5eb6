/* A load that got an HTTP status other than success. */
package unnamed

import java.io.IOException

class HttpStatusException(val statusCode: Int) : IOException("Response code: $statusCode")
