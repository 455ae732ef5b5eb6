/*
 * What the location foreground service reports with each state: it started, or an error.
 */
package unnamed

sealed interface ServiceEvent

object StartedEvent : ServiceEvent

class ErrorEvent(val error: Throwable) : ServiceEvent
