/*
 * Bundles member strings with one invite tree mode, compared by value.
 */
package dev.ipf.marmotkit

data class AppInvitePlanBatchFfi (
    var `members`: List<kotlin.String>, 
    var `treeMode`: AppInviteTreeModeFfi
) {
    companion object
}
