/* The job of a coroutine that CoroutineLauncher started. */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class LaunchedJob(val job: Job) : CancellableJob {
    override fun cancel(cause: CancellationException?) = job.cancel(cause)
}
