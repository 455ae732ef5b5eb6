/*
 * Routes each collected value to one of four behaviours chosen by kind, and casts target and
 * context to whatever that kind needs. Kind 0 notifies pending listeners when a named item becomes
 * available. Kind 1 drives a session owner and a connection handler through connect, stop and
 * disconnect events. Kind 2 stores the first value a predicate accepts and then stops collection,
 * and any other kind runs the context function before passing the value on to target.
 */
package unnamed

import android.util.Log

/**
 * Collector whose behaviour is selected by [kind].
 */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val context: Any?
) : SuspendFunction {

    /**
     * Each branch casts target and context without checks, so a kind paired with the wrong objects
     * throws ClassCastException at the first dispatched value.
     */
    override suspend fun dispatch(value: Any?) {
        when (kind) {
            0 -> {
                val name = (value as AvailabilityEvent).name
                if (name == target as String) {
                    Log.d(
                        "CXCP",
                        "${AvailabilityEvent.describe(name)} has become available! Notifying listeners..."
                    )
                    (context as ScopedRunner).pending.forEach { it.onAvailable(Unit) }
                }
            }

            1 -> {
                when (val event = value as SessionEvent) {
                    is ConnectedEvent -> {
                        val session = (target as ValueRef<*>).value as SessionOwner
                        val info = event.info

                        synchronized(session.lock) {
                            // The check runs under the session lock, so a connect event that
                            // arrives after closing has begun neither stores the info nor starts
                            // the session.
                            if (session.state == SessionState.CLOSING || session.state == SessionState.CLOSED) return@synchronized

                            session.connectionInfo = info
                            RequestExecutor.launch(session.scope, null, null, SessionStartTask(session, null, 0), 3)
                        }
                    }

                    is StoppedEvent -> {
                        ((target as ValueRef<*>).value as SessionOwner).close()
                    }

                    is DisconnectedEvent -> {
                        ((target as ValueRef<*>).value as SessionOwner).close()
                        val handler = context as ConnectionHandler
                        synchronized(handler.lock) {
                            // Once the handler reports it is terminated, this branch makes no
                            // further updates.
                            if (handler.isTerminated) return@synchronized

                            val error = event.error
                            if (error != null) {
                                handler.error = error
                                // Codes 1, 2 and 6 count as an ordinary disconnect, and any other
                                // code, for example 3, sets ERROR; a null error sets FAILED
                                // instead.
                                when (error.code) {
                                    1, 2, 6 -> {
                                        handler.state = ConnectionState.DISCONNECTED
                                        Log.d("CXCP", "$handler is disconnected")
                                    }

                                    else -> {
                                        handler.state = ConnectionState.ERROR
                                        Log.d("CXCP", "$handler encountered error: ${CameraError.describeCode(error.code)}")
                                    }
                                }
                            } else {
                                handler.state = ConnectionState.FAILED
                            }
                            // On every path that is not terminated, the channel is closed before
                            // cleanUp, and both run while the lock is still held.
                            handler.channel.close()
                            handler.cleanUp()
                        }
                    }
                }
            }

            2 -> {
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    // Keep the first matching value and stop the collection
                    (context as ValueRef<Any?>).value = value
                    throw RestartSignal(this@ActionDispatcher)
                }
            }

            else -> {
                target as SuspendFunction
                // The context function runs first and its result is discarded; target then gets
                // the same value.
                val context = context as suspend (Any?) -> Any?
                context(value)
                target.dispatch(value)
            }
        }
    }
}
