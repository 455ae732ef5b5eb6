/*
 * The states of the location foreground service, as LocationForegroundService.X holds them.
 */
package unnamed

sealed interface ServiceState

object StoppedState : ServiceState

object RunningState : ServiceState

object FailedState : ServiceState

object StartingState : ServiceState
