/*
 * Message previews in notifications: spoiler spans (||text||) are hidden, and emphasis, strike and
 * code markers are taken off around their text (group 2 is the text inside).
 */
package unnamed

object PreviewRedactor {
    val redactedPattern = Regex("\\|\\|(.+?)\\|\\|")
    val markupPattern = Regex("(\\*\\*|__|~~|\\*|_|`)(.+?)\\1")
}
