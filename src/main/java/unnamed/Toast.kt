/*
 * Refuses a request the user made with a message the screens show as it is: the bridge call ends
 * with an error carrying that message.
 */
package unnamed

fun toast(message: String): Nothing = throw IllegalArgumentException(message)
