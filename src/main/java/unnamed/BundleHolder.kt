/* Holds an Android Bundle. */
package unnamed

interface BundleHolder {
    fun bundle(): Any?
}
