/*
 * Declares a mutable data class that groups the account, profile and readiness values.
 */
package dev.ipf.marmotkit

/**
 * Account creation result: the new account, its profile metadata and its
 * setup readiness.
 */
data class IdentityCreationResultFfi(
  var account: AccountSummaryFfi, 
  var profile: UserProfileMetadataFfi, 
  var readiness: AccountSetupReadinessFfi, 
)
{
  companion object
}
