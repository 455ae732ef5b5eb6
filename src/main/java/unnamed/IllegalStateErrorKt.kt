/*
 * Errors of illegal states, by kind. Kind 17: the location foreground service was destroyed.
 */
package unnamed

class IllegalStateErrorKt(val kind: Int) : IllegalStateException(
    when (kind) {
        17 -> "The location foreground service was destroyed"
        else -> "Illegal state ($kind)"
    }
)
