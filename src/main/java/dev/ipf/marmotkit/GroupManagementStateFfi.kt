/*
 * Holds one snapshot of what the local member may do in a group: invite, leave or cancel leaving,
 * enable disbanding or disband, plus per-member actions, alongside the lifecycle and
 * disband-request state they were worked out from. The class only stores these values and makes no
 * checks between them, so fields such as canLeave and leaveBlocked are not tied together here.
 * Only hasDisbandingBlockers and ownAccountBlocksDisbanding have defaults (false), so a caller
 * must supply every other field. equals, hashCode and toString are written out by hand, and all
 * three walk the same twenty properties in declaration order.
 */
package dev.ipf.marmotkit

/**
 * Current-member action policy for group management.
 */
data class GroupManagementStateFfi(
    /**
     * Local account ID in hex.
     */
    var myAccountIdHex: String,
    /**
     * Whether the local member is currently an admin.
     */
    var isSelfAdmin: Boolean,
    /**
     * Whether local admin demotion would leave the group without admins.
     */
    var isLastAdmin: Boolean,
    /**
     * Whether invite entry points should currently be enabled.
     */
    var canInvite: Boolean,
    /**
     * Whether local leave is currently enabled.
     */
    var canLeave: Boolean,
    /**
     * Whether the local admin must demote themselves before leaving.
     */
    var requiresSelfDemoteBeforeLeave: Boolean,
    /**
     * Whether a leave transition is already pending locally.
     */
    var leaveRequestPending: Boolean,
    /**
     * Pending leave request timestamp in milliseconds when known.
     */
    var leaveRequestedAtMs: ULong?,
    /**
     * Whether local leave should be shown as blocked.
     */
    var leaveBlocked: Boolean,
    /**
     * Whether the local member can cancel a pending leave request.
     */
    var canCancelLeave: Boolean,
    /**
     * Current Marmot group lifecycle state.
     */
    var lifecycleState: GroupLifecycleStateFfi,
    /**
     * Whether Marmot group disbanding is enabled for this group.
     */
    var disbandingEnabled: Boolean,
    /**
     * Current disbanding lifecycle flag from the group state.
     */
    var disbanding: Boolean,
    /**
     * Whether the local admin can immediately enable Marmot group disbanding.
     */
    var canEnableDisbanding: Boolean,
    /**
     * Whether the local admin can submit a disband request right now.
     */
    var canDisband: Boolean,
    /**
     * Whether Marmot disbanding is currently blocked.
     */
    var hasDisbandingBlockers: Boolean = false,
    /**
     * Whether the local member's own account blocks disbanding.
     */
    var ownAccountBlocksDisbanding: Boolean = false,
    /**
     * Human-readable disbanding blocker reasons.
     */
    var disbandingBlockers: List<String>,
    /**
     * Disband request state when known.
     */
    var disbandRequest: DisbandRequestFfi?,
    /**
     * Current-member action set.
     */
    var memberActions: List<GroupMemberActionStateFfi>,
) {
    /**
     * Two instances are equal when every property matches. Lists must hold equal elements in the
     * same order, and the nullable leaveRequestedAtMs and disbandRequest match when both are null.
     * Since every property is a var, changing one afterwards changes the result of this method.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupManagementStateFfi) return false
        // The leading true lets each property test start with the same && form; comparison stops
        // at the first property that differs.
        return true &&
            myAccountIdHex == other.myAccountIdHex &&
            isSelfAdmin == other.isSelfAdmin &&
            isLastAdmin == other.isLastAdmin &&
            canInvite == other.canInvite &&
            canLeave == other.canLeave &&
            requiresSelfDemoteBeforeLeave == other.requiresSelfDemoteBeforeLeave &&
            leaveRequestPending == other.leaveRequestPending &&
            leaveRequestedAtMs == other.leaveRequestedAtMs &&
            leaveBlocked == other.leaveBlocked &&
            canCancelLeave == other.canCancelLeave &&
            lifecycleState == other.lifecycleState &&
            disbandingEnabled == other.disbandingEnabled &&
            disbanding == other.disbanding &&
            canEnableDisbanding == other.canEnableDisbanding &&
            canDisband == other.canDisband &&
            hasDisbandingBlockers == other.hasDisbandingBlockers &&
            ownAccountBlocksDisbanding == other.ownAccountBlocksDisbanding &&
            disbandingBlockers == other.disbandingBlockers &&
            disbandRequest == other.disbandRequest &&
            memberActions == other.memberActions
    }

    /**
     * Folds the property hashes with the multiplier 31 in the same order as equals, so equal
     * instances always get equal hashes. Int overflow simply wraps around. For example, with h as
     * the hash of myAccountIdHex and isSelfAdmin true, the second step gives 31 * h + 1231,
     * because the JVM hashes true as 1231 and false as 1237.
     */
    override fun hashCode(): Int {
        var result = myAccountIdHex.hashCode()
        result = 31 * result + isSelfAdmin.hashCode()
        result = 31 * result + isLastAdmin.hashCode()
        result = 31 * result + canInvite.hashCode()
        result = 31 * result + canLeave.hashCode()
        result = 31 * result + requiresSelfDemoteBeforeLeave.hashCode()
        result = 31 * result + leaveRequestPending.hashCode()
        // A null timestamp hashes to 0, so an instance without a known leave time still gets a
        // stable hash.
        result = 31 * result + leaveRequestedAtMs.hashCode()
        result = 31 * result + leaveBlocked.hashCode()
        result = 31 * result + canCancelLeave.hashCode()
        result = 31 * result + lifecycleState.hashCode()
        result = 31 * result + disbandingEnabled.hashCode()
        result = 31 * result + disbanding.hashCode()
        result = 31 * result + canEnableDisbanding.hashCode()
        result = 31 * result + canDisband.hashCode()
        result = 31 * result + hasDisbandingBlockers.hashCode()
        result = 31 * result + ownAccountBlocksDisbanding.hashCode()
        // A list's hash depends on element order, so the same blocker reasons in another order
        // give a different hash, just as equals treats them as different.
        result = 31 * result + disbandingBlockers.hashCode()
        // A missing disband request adds 0 here, the same as any other null property.
        result = 31 * result + disbandRequest.hashCode()
        result = 31 * result + memberActions.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every property, including the account ID, using each nested value's own toString;
        // null values print as "null".
        return "GroupManagementStateFfi(" +
            "myAccountIdHex=$myAccountIdHex, " +
            "isSelfAdmin=$isSelfAdmin, " +
            "isLastAdmin=$isLastAdmin, " +
            "canInvite=$canInvite, " +
            "canLeave=$canLeave, " +
            "requiresSelfDemoteBeforeLeave=$requiresSelfDemoteBeforeLeave, " +
            "leaveRequestPending=$leaveRequestPending, " +
            "leaveRequestedAtMs=$leaveRequestedAtMs, " +
            "leaveBlocked=$leaveBlocked, " +
            "canCancelLeave=$canCancelLeave, " +
            "lifecycleState=$lifecycleState, " +
            "disbandingEnabled=$disbandingEnabled, " +
            "disbanding=$disbanding, " +
            "canEnableDisbanding=$canEnableDisbanding, " +
            "canDisband=$canDisband, " +
            "hasDisbandingBlockers=$hasDisbandingBlockers, " +
            "ownAccountBlocksDisbanding=$ownAccountBlocksDisbanding, " +
            "disbandingBlockers=$disbandingBlockers, " +
            "disbandRequest=$disbandRequest, " +
            "memberActions=$memberActions" +
            ")"
    }

    /**
     * This empty companion object lets extension functions be declared on
     * GroupManagementStateFfi.Companion and called through the class name.
     */
    companion object
}
