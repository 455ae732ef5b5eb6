/*
 * Kind 3: tells Android that a broadcast handled through goAsync is done, once its work has run.
 */
package unnamed

import android.content.BroadcastReceiver

class CompletionCallback(private val kind: Int, private val result: BroadcastReceiver.PendingResult) : () -> Unit {
    override fun invoke() {
        check(kind == 3) { "Unknown callback $kind" }
        result.finish()
    }
}
