/*
 * Groups five independent unsigned relay counts for one delivery; none can go negative, and
 * equality compares all five.
 */
package dev.ipf.marmotkit

/**
 * Relay outcome counts for an invite delivery.
 *
 * @property total total relays.
 * @property accepted relays that accepted.
 * @property refused relays that refused.
 * @property unreachable relays that were unreachable.
 * @property untried relays not yet tried.
 */
data class InviteRelayCountsFfi(
  var total: kotlin.UInt,
  var accepted: kotlin.UInt,
  var refused: kotlin.UInt,
  var unreachable: kotlin.UInt,
  var untried: kotlin.UInt,
) {
  /**
   * An empty companion lets code declare extension functions on InviteRelayCountsFfi itself.
   */
  companion object
}
