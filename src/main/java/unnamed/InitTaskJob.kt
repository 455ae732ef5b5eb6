/*
 * Runs one of several actions chosen by taskId, first resolving the context each action needs from
 * the host's bridge. Most branches fetch the React context, and all of those except branch 6 then
 * take its application context. If either context is null, RejectHelper.reject() is called and
 * null is returned. Branches 0 and 1 hand their work to the IO dispatcher and return its result,
 * branches 4 and 6 return their helper's result, and the rest return Unit.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

/**
 * taskId is fixed at construction, so an instance always performs the same action however often it
 * is invoked.
 */
class InitTaskJob(private val host: MarmotModule, private val taskId: Int) {
    suspend operator fun invoke(): Any? {
        // Any taskId outside 0 to 6, including negative ones, falls to the else branch and
        // disconnects.
        when (taskId) {
            0 -> {
                val mContext = host.getBridge().err.getReactContext()
                if (mContext == null) {
                    RejectHelper.reject()
                    return null
                }
                val appContext = mContext.applicationContext
                if (appContext == null) {
                    RejectHelper.reject()
                    return null
                }
                // The work is passed to CoroutineRunner.withContext with Dispatchers.IO, and
                // whatever that returns becomes this call's result.
                return CoroutineRunner.withContext(Dispatchers.IO, AtomicJob(appContext, 20))
            }

            1 -> {
                val mContext = host.getBridge().err.getReactContext()
                if (mContext == null) {
                    RejectHelper.reject()
                    return null
                }
                val appContext = mContext.applicationContext
                if (appContext == null) {
                    RejectHelper.reject()
                    return null
                }
                return CoroutineRunner.withContext(Dispatchers.IO, SearchTimeoutTask(appContext, null, 21))
            }

            2 -> {
                val mContext = host.getBridge().err.getReactContext()
                if (mContext == null) {
                    RejectHelper.reject()
                    return null
                }
                val appContext = mContext.applicationContext
                if (appContext == null) {
                    RejectHelper.reject()
                    return null
                }
                NearbySync.startNearby(appContext)
                return Unit
            }

            3 -> {
                // Branch 3 needs no context, so it never rejects; it passes the host to
                // ChatRequest and always returns Unit.
                ChatController.subscribeChatList(ChatRequest(host, 2))
                return Unit

            }

            4 -> {
                val mContext = host.getBridge().err.getReactContext()
                if (mContext == null) {
                    RejectHelper.reject()
                    return null
                }
                val appContext = mContext.applicationContext
                if (appContext == null) {
                    RejectHelper.reject()
                    return null
                }
                return MarmotTestHelper.acceptTestInvites(appContext)

            }

            5 -> {
                val mContext = host.getBridge().err.getReactContext()
                if (mContext == null) {
                    RejectHelper.reject()
                    return null
                }
                val appContext = mContext.applicationContext
                if (appContext == null) {
                    RejectHelper.reject()
                    return null
                }
                NearbySync.turnOff(appContext)
                return Unit

            }

            6 -> {
                val reactContext = host.getBridge().err.getReactContext()
                if (reactContext == null) {
                    RejectHelper.reject()
                    return null
                }
                // Unlike the other branches, this one passes the React context itself rather than
                // its application context, so it has no application-context check.
                return WifiDirectHelper().createNetwork(reactContext)

            }

            else -> {
                val reactContext = host.getBridge().err.getReactContext()
                if (reactContext == null) {
                    RejectHelper.reject()
                    return null
                }
                WifiDirectHelper().disconnect(reactContext)
                return Unit

            }
        }
    }

}
