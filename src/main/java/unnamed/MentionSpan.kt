/* The span over a mention in a message being written; it is deleted as a whole. */
package unnamed

class MentionSpan(val accountId: String)
