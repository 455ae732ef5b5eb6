/* A plain-HTTP load that the network security policy forbids. */
package unnamed

import java.io.IOException

class CleartextBlockedException(message: String?) : IOException(message)
