/*
 * Two-field mutable result; reason may be null whatever completed holds.
 */
package dev.ipf.marmotkit

/** Report of a local cleanup. */
data class LocalCleanupReportFfi (
      var `completed`: kotlin.Boolean, 
      var `reason`: kotlin.String?
) {
    companion object
}
