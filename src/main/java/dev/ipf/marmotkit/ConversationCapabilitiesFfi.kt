/*
 * Carries a conversation's participation state plus boolean permission flags for self; the class
 * itself enforces no consistency between the flags.
 */
package dev.ipf.marmotkit

data class ConversationCapabilitiesFfi (
  var participation: ConversationParticipationFfi ,
  var isSelfAdmin: Boolean ,
  var isLastAdmin: Boolean ,
  var canSend: Boolean ,
  var canInvite: Boolean ,
  var canEditGroup: Boolean ,
  var canLeave: Boolean ,
  var requiresSelfDemoteBeforeLeave: Boolean ,
  var canCancelLeave: Boolean ,
  var canEnableDisbanding: Boolean ,
  var canDisband: Boolean
) {
  companion object
}
