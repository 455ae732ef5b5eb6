/*
 * The call signal vocabulary: the signal types after which an offer no longer rings (answered,
 * hung up, declined or busy), and the pattern that finds the call id in a signal's JSON.
 */
package unnamed

object CallTypes {
    val endingTypes: List<String> = listOf("answer", "bye", "decline", "busy")

    /** Group 1 is the call id of a `"callId":"…"` pair. */
    val callIdRegex: Regex = "\"callId\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"".toRegex()
}
