/*
 * Bundles a conversation's display state with its nested capability flags; member count, epoch and
 * avatar asset are nullable and may be absent.
 */
package dev.ipf.marmotkit

data class ConversationHeaderFfi (
  var selected: ConversationPresentationFfi ,
  var memberCount: ULong? ,
  var archived: Boolean ,
  var epoch: ULong? ,
  var lifecycle: GroupLifecycleStateFfi ,
  var disbanding: Boolean ,
  var unrecoverable: Boolean ,
  var capabilities: ConversationCapabilitiesFfi ,
  var avatarAsset: AvatarAssetFfi?
) {
  companion object
}
