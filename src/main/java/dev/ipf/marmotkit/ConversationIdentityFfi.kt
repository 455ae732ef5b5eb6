/*
 * Pairs an account's hex id and display name with avatar data; the asset may be null.
 */
package dev.ipf.marmotkit

data class ConversationIdentityFfi (
  var accountIdHex: String ,
  var displayName: String ,
  var avatar: SelectedAvatarFfi ,
  var hasCachedProfile: Boolean ,
  var avatarAsset: AvatarAssetFfi?
) {
  companion object
}
