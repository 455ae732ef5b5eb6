/*
 * Lists why adding one member under an invite plan can fail, and is carried by
 * AppInvitePlanMemberStatusFfi.Failed. Every case except EventTooLarge is a data-free singleton,
 * so a `when` over the type can match those cases by type alone.
 */
package dev.ipf.marmotkit

sealed class AppInvitePlanMemberFailureFfi {
    /**
     * The only failure that carries detail: it reports which artifact was too large and its size
     * class, and it compares by value because it is a data class.
     */
    data class EventTooLarge(
        val `artifact`: OversizedArtifactFfi,
        val `sizeClass`: EventSizeClassFfi,
    ) : AppInvitePlanMemberFailureFfi() {
        companion object
    }

    object GroupTerminal : AppInvitePlanMemberFailureFfi()

    object GroupUnavailable : AppInvitePlanMemberFailureFfi()

    object IncompatibleKeyPackage : AppInvitePlanMemberFailureFfi()

    object InvalidKeyPackage : AppInvitePlanMemberFailureFfi()

    object MissingInboxRoute : AppInvitePlanMemberFailureFfi()

    object MissingKeyPackage : AppInvitePlanMemberFailureFfi()

    object NoUsableRelay : AppInvitePlanMemberFailureFfi()

    object NotGroupAdmin : AppInvitePlanMemberFailureFfi()

    object ObsoleteKeyPackage : AppInvitePlanMemberFailureFfi()

    object DirectoryLookupIncomplete : AppInvitePlanMemberFailureFfi()

    object StageFailed : AppInvitePlanMemberFailureFfi()

    companion object
}
