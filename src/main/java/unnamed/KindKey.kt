/* The key a ConnectionKind is found by. */
package unnamed

data class KindKey(val value: Int)
