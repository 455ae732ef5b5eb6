/*
 * Errors of illegal states, by kind. Kind 0: the permissions module is not available; kind 17: the
 * location foreground service was destroyed.
 */
package unnamed

class IllegalStateErrorKt(val kind: Int) : IllegalStateException(
    when (kind) {
        0 -> "The permissions module is not available"
        17 -> "The location foreground service was destroyed"
        else -> "Illegal state ($kind)"
    }
) {
    constructor(marker: Char, kind: Int) : this(kind)
}
