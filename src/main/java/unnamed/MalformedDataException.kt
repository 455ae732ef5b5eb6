/* Loaded data that cannot be parsed. */
package unnamed

import java.io.IOException

class MalformedDataException(message: String?) : IOException(message)
