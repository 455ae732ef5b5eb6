/*
 * Bundles three strings that name one member; none of their formats is checked.
 */
package dev.ipf.marmotkit

data class MemberRefFfi (
    var `memberRef`: kotlin.String, 
    var `accountIdHex`: kotlin.String, 
    var `npub`: kotlin.String
) {
    companion object
}
