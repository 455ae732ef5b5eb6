/* Media types the app passes on as given: a well-formed "type/subtype" in lowercase. */
package unnamed

object MimeTypes {
    private val pattern = Regex("[a-z0-9][a-z0-9!#$&^_.+-]{0,126}/[a-z0-9][a-z0-9!#$&^_.+-]{0,126}")

    fun isSupported(value: String): Boolean = pattern.matches(value)
}
