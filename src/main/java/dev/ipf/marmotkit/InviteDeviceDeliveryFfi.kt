/*
 * Holds one device's invite delivery record as a mutable data class, with the relay tallies nested
 * in an InviteRelayCountsFfi. Timestamps are unsigned longs, and the nullable ones may stay null
 * while their event has not happened. Equality and copy cover every field, including the nested
 * counts.
 */
package dev.ipf.marmotkit

/**
 * Per-device delivery status of an invite.
 *
 * @property deliveryIdHex delivery identifier as hex.
 * @property state See [InviteDeliveryStateFfi].
 * @property createdAt time the entry was created at.
 * @property deliverUntil time until which delivery is attempted, or `null`.
 * @property attemptCount number of send attempts made.
 * @property lastAttemptAt time of the most recent attempt, or `null`.
 * @property acceptedAt time the delivery was accepted, or `null`.
 * @property relays relay outcome counts, see [InviteRelayCountsFfi].
 */
data class InviteDeviceDeliveryFfi(
  var deliveryIdHex: String,
  var state: InviteDeliveryStateFfi,
  var createdAt: kotlin.ULong,
  var deliverUntil: kotlin.ULong?,
  var attemptCount: kotlin.UInt,
  var lastAttemptAt: kotlin.ULong?,
  var acceptedAt: kotlin.ULong?,
  var relays: InviteRelayCountsFfi,
) {
  /**
   * An empty companion lets code declare extension functions on InviteDeviceDeliveryFfi itself.
   */
  companion object
}
