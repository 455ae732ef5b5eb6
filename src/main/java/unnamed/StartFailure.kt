/*
 * Why the location foreground service could not start, by code. Code 9: no background session is
 * stored.
 */
package unnamed

class StartFailure(val code: Int) : IllegalStateException(
    when (code) {
        9 -> "No background location session is stored"
        else -> "The location foreground service could not start ($code)"
    }
)
