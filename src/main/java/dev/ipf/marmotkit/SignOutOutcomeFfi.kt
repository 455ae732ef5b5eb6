package dev.ipf.marmotkit

/**
 * Reports the results of a sign-out: how many key packages were deleted, the relay failures, and a
 * local cleanup report.
 */
data class SignOutOutcomeFfi(
    var `keyPackagesDeleted`: kotlin.UInt, 
    var `keyPackageFailures`: List<RelayFailureFfi>, 
    var `localCleanup`: LocalCleanupReportFfi, 
) {
    
    companion object
}
