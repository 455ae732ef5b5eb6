/*
 * Writes one element of a joined list, chosen by kind: 9 a ("name", value) pair as a JSON member,
 * 10 a value as JSON, 11 a byte as two lowercase hex digits.
 */
package unnamed

class ElementFormatter(val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(element: Any?): CharSequence = when (kind) {
        9 -> {
            val member = element as Pair<*, *>
            ApiHelper.toJsonValue(member.first) + ":" + ApiHelper.toJsonValue(member.second)
        }
        10 -> ApiHelper.toJsonValue(element).toString()
        11 -> Hex.encode(byteArrayOf(element as Byte))
        else -> element.toString()
    }
}
