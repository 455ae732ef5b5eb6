/*
 * Enumerates the ways a timed host operation can end, from success to unavailable.
 */
package dev.ipf.marmotkit

enum class HostPerformanceOutcomeFfi {
  SUCCESS,
  FAILURE,
  CANCELLED,
  TIMEOUT,
  UNAVAILABLE;

  companion object
}
