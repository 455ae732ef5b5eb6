/* The linked packages that provide activity and application callbacks; this app links none. */
package unnamed

object CallbackLookup {
    @JvmStatic
    fun providers(): List<ActivityCallbacks> = emptyList()
}
