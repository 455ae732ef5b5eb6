/*
 * Publishes the location foreground service's state: the state goes to LocationForegroundService.X
 * and the state with its event to the flow, which keeps the latest for late listeners.
 */
package unnamed

import expo.modules.location.next.locationForegroundService.LocationForegroundService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object ServiceStateBus {
    private val current = MutableStateFlow<Pair<ServiceState, ServiceEvent?>>(StoppedState to null)
    val states: StateFlow<Pair<ServiceState, ServiceEvent?>> = current

    @JvmStatic
    fun publish(state: ServiceState, event: ServiceEvent) {
        LocationForegroundService.X = state
        current.value = state to event
    }
}
