/*
 * Pairs the declined group's record with a summary of what was sent.
 */
package dev.ipf.marmotkit

data class GroupInviteDeclineResultFfi(
    var group: AppGroupRecordFfi,
    var summary: SendSummaryFfi,
) {
    companion object
}
