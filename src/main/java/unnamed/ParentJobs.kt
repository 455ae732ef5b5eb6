/* Makes root jobs; a failed child does not cancel its siblings. */
package unnamed

import kotlinx.coroutines.SupervisorJob

object ParentJobs {
    @JvmStatic
    fun create(): ParentJob = ParentJob(SupervisorJob())
}
