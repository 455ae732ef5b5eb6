/* The job at the root of a scope: cancelling it cancels every coroutine started in the scope. */
package unnamed

import kotlinx.coroutines.CompletableJob

class ParentJob(job: CompletableJob) : CompletableJob by job
