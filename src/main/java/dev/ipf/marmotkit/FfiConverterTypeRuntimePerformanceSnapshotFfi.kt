/*
 * Converts a RuntimePerformanceSnapshotFfi record to and from a byte buffer field by field: an
 * operation string, ten unsigned 64-bit counters, then a duration histogram. read, allocationSize
 * and write each list the fields in the same order, and that shared order is the only thing that
 * tells one counter from another in the buffer.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeRuntimePerformanceSnapshotFfi : FfiConverterRustBuffer<RuntimePerformanceSnapshotFfi> {
  override fun read(buf: ByteBuffer): RuntimePerformanceSnapshotFfi {
    // Fields are consumed in exactly the order write produced them; swapping two ULong reads would
    // silently swap their values, since every counter has the same encoding and nothing in the
    // buffer marks which is which.
    return RuntimePerformanceSnapshotFfi(
        operation = FfiConverterString.read(buf),
        started = FfiConverterULong.read(buf),
        completed = FfiConverterULong.read(buf),
        successes = FfiConverterULong.read(buf),
        failures = FfiConverterULong.read(buf),
        cancelled = FfiConverterULong.read(buf),
        timeouts = FfiConverterULong.read(buf),
        notReady = FfiConverterULong.read(buf),
        inFlight = FfiConverterULong.read(buf),
        oldestTrackedInFlightMs = FfiConverterULong.read(buf),
        untrackedInFlight = FfiConverterULong.read(buf),
        durationMs = FfiConverterTypeDurationHistogramSnapshotFfi.read(buf),
    )
  }

  /**
   * Total bytes are the string's size plus each counter's and the histogram's; any field added to
   * write must be added here too, or the two will disagree.
   */
  override fun allocationSize(value: RuntimePerformanceSnapshotFfi) =
      (FfiConverterString.allocationSize(value.operation) +
          FfiConverterULong.allocationSize(value.started) +
          FfiConverterULong.allocationSize(value.completed) +
          FfiConverterULong.allocationSize(value.successes) +
          FfiConverterULong.allocationSize(value.failures) +
          FfiConverterULong.allocationSize(value.cancelled) +
          FfiConverterULong.allocationSize(value.timeouts) +
          FfiConverterULong.allocationSize(value.notReady) +
          FfiConverterULong.allocationSize(value.inFlight) +
          FfiConverterULong.allocationSize(value.oldestTrackedInFlightMs) +
          FfiConverterULong.allocationSize(value.untrackedInFlight) +
          FfiConverterTypeDurationHistogramSnapshotFfi.allocationSize(value.durationMs))

  /**
   * This order defines the layout that read expects.
   */
  override fun write(value: RuntimePerformanceSnapshotFfi, buf: ByteBuffer) {
    FfiConverterString.write(value.operation, buf)
    FfiConverterULong.write(value.started, buf)
    FfiConverterULong.write(value.completed, buf)
    FfiConverterULong.write(value.successes, buf)
    FfiConverterULong.write(value.failures, buf)
    FfiConverterULong.write(value.cancelled, buf)
    FfiConverterULong.write(value.timeouts, buf)
    FfiConverterULong.write(value.notReady, buf)
    FfiConverterULong.write(value.inFlight, buf)
    FfiConverterULong.write(value.oldestTrackedInFlightMs, buf)
    FfiConverterULong.write(value.untrackedInFlight, buf)
    FfiConverterTypeDurationHistogramSnapshotFfi.write(value.durationMs, buf)
  }
}
