/*
 * A marker as the tag list a sent event carries: one tag holding only the marker.
 */
package unnamed

fun String.visibilityShareTag(): List<List<String>> = listOf(listOf(this))
