/* Holds a registered service by kind. */
package unnamed

class ServiceHolder(val kind: Int) {
    companion object {
        @JvmField val DEFAULT = ServiceHolder(0)
    }
}
