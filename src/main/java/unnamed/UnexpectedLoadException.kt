/* A load that failed with an error that is not an IOException. */
package unnamed

import java.io.IOException

class UnexpectedLoadException(cause: Throwable) : IOException(cause)
