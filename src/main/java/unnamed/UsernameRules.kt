/* What a username may be: 5 to 32 of a-z, 0-9 and _, starting with a letter. */
package unnamed

object UsernameRules {
    val validator = Validator(Regex("[a-z][a-z0-9_]{4,31}"))

    class Validator(private val pattern: Regex) {
        fun accepts(value: String): Boolean = pattern.matches(value)
    }
}
