/* Kind 1: hands a chat's member counts to JavaScript as onGroupStats. */
package unnamed

class MembershipChangeHandler(private val module: MarmotModule, private val kind: Int) : (Map<String, Any?>) -> Unit {
    override fun invoke(stats: Map<String, Any?>) {
        module.sendEvent("onGroupStats", stats)
    }
}
