/*
 * Names relay subscriptions: the prefix and the subscription's number, "mesh-0", "mesh-1", ...
 */
package unnamed

fun subId(index: Int, prefix: String): String = prefix + index
