/* A function result that says how the bridge passes it on. */
package unnamed

interface TypedResult {
    fun getReturnType(): ReturnKind
}
