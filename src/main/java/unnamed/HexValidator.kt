/*
 * Accepts non-empty lowercase hexadecimal strings, such as the image hashes that name cached photos.
 */
package unnamed

object HexValidator {
    private val hexPattern = Regex("[0-9a-f]+")

    fun isValid(value: String): Boolean = hexPattern.matches(value)
}
