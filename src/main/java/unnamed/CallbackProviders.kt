/* The packages that contribute application lifecycle callbacks, looked up on first use. */
package unnamed

object CallbackProviders {
    @JvmField
    val lazyProviders: LazyValue<List<ActivityCallbacks>> = LazyValue { CallbackLookup.providers() }
}
