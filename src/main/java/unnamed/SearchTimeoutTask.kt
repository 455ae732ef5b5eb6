/*
 * The app's task that empties its cache folder (kind 21, clearTemporaryFiles), merged with
 * camera-pipe's wait for a searched camera (kind 3, run by ScopedRunner).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 3: until cancelled, tells the runner's waiters when the searched camera is available.
 * Kind 21 is the app's: it empties the app's cache folder (the "temporary" storage).
 */
class SearchTimeoutTask private constructor(
    private val owner: RunnerHost?,
    private val searchId: String?,
    private val runner: ScopedRunner?,
    private val appContext: android.content.Context?,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: RunnerHost, searchId: String, runner: ScopedRunner, completion: Continuation<*>?, kind: Int) :
        this(owner, searchId, runner, null, completion, kind)

    constructor(appContext: android.content.Context, completion: Continuation<*>?, kind: Int) :
        this(null, null, null, appContext, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 21) {
            appContext!!.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            return
        }
        val dispatcher = ActionDispatcher(0, searchId!!, runner!!)
        owner!!.events.collect { dispatcher.dispatch(it) }
    }
}
