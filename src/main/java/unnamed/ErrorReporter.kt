/*
 * Fails, with a message where one is given, when the code meets a value it cannot stand for. The
 * files call it under several names; they all end in report, which throws.
 */
package unnamed

object ErrorReporter {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun report(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun error(message: String): Nothing = report(message)

    @JvmStatic
    fun fail(message: String): Nothing = report(message)
}
