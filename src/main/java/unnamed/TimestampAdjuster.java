/*
 * Shifts sample timestamps by one offset so that the first sample lands on a chosen start time.
 * The first non-unset sample after reset fixes the offset, and it is kept until the next reset.
 * -9223372036854775807L marks unset for offsets, last samples, inputs and outputs. The two 90 kHz
 * methods unwrap a 33-bit counter against the last sample, then go through adjustSampleTimestamp.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampAdjuster {
    private static final long DO_NOT_OFFSET = Long.MAX_VALUE;
    public static final long WAIT_FOR_FIRST_SAMPLE_TIMESTAMP_US = 9223372036854775806L;
    public final ThreadLocal<Long> pendingTimestamp = new ThreadLocal<>();
    public long firstSampleUs;
    public long timestampOffset;
    public long lastSampleTimestamp;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.reset(firstSampleTimestampUs);
    }

    public synchronized void waitUntilInitialized(long timeUs, boolean allowPending)
            throws InterruptedException {
        // Only valid in wait mode; checkState fails for any other start value.
        Checks.checkState(firstSampleUs == 9223372036854775806L);
        if (isInitialized()) {
            return;
        }
        // With allowPending the caller stores its own time, per thread, as the start and returns
        // at once. Otherwise it waits in a loop, which tolerates spurious wakeups, until
        // adjustSampleTimestamp sets the offset and calls notifyAll.
        if (allowPending) {
            pendingTimestamp.set(timeUs);
        } else {
            while (!isInitialized()) {
                wait();
            }
        }
    }

    public synchronized boolean isInitialized() {
        return timestampOffset != -9223372036854775807L;
    }

    public synchronized void reset(long firstSampleTimestampUs) {
        // Only DO_NOT_OFFSET starts out initialized, with offset 0; every other value waits for
        // the first sample.
        timestampOffset = firstSampleTimestampUs == 9223372036854775807L ? 0L : -9223372036854775807L;
        this.firstSampleUs = firstSampleTimestampUs;
        lastSampleTimestamp = -9223372036854775807L;
    }

    public synchronized long adjustSampleTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (!isInitialized()) {
            long pending = firstSampleUs;
            if (pending == 9223372036854775806L) {
                pending = ((Long) pendingTimestamp.get()).longValue();
            }
            // Example: start 1,000,000 and first sample 5,000,000 give offset -4,000,000, so a
            // later sample at 5,500,000 maps to 1,500,000.
            timestampOffset = pending - timeUs;
            notifyAll();
        }
        lastSampleTimestamp = timeUs;
        return timeUs + timestampOffset;
    }

    public synchronized long adjustTimestampWithinCycle(long timestampUs) {
        long localTimestampUs;
        long previousTimestampUs;

        if (timestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        localTimestampUs = timestampUs;
        long previousTimestamp = lastSampleTimestamp;
        if (previousTimestamp != -9223372036854775807L) {
            // Picks the 33-bit wraparound of the 90 kHz value closest to the previous sample
            previousTimestampUs = MediaUtil.scale(previousTimestamp, 90000L, 1000000L,
                    RoundingMode.DOWN);
            // Adding 2^32 before dividing rounds to the nearest cycle, so the two candidates fall
            // on either side of the previous sample. Example: previous 8,589,934,000 and input 100
            // give cycle 1 and candidates 100 and 8,589,934,692; the second, 692 away, wins.
            long previousCycleNumber = (previousTimestampUs + 4294967296L) / 8589934592L;
            long candidate1 = ((previousCycleNumber - 1) * 8589934592L) + timestampUs;
            long candidate2 = (previousCycleNumber * 8589934592L) + timestampUs;
            localTimestampUs = Math.abs(candidate1 - previousTimestampUs) < Math.abs(candidate2 - previousTimestampUs) ? candidate1 : candidate2;
        }
        return adjustSampleTimestamp(MediaUtil.scale(localTimestampUs, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public synchronized long adjustTimestampForward(long timestampUs) {
        if (timestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long localTimestampUs = timestampUs;
        long previousTimestamp = lastSampleTimestamp;
        if (previousTimestamp != -9223372036854775807L) {
            // Picks the first 33-bit wraparound not before the previous sample
            long previousTimestampUs = MediaUtil.scale(previousTimestamp, 90000L, 1000000L,
                    RoundingMode.DOWN);
            // Example: previous 8,589,934,000 and input 100 give cycle 0. Since 100 lies behind
            // the previous sample, 8,589,934,692 is used.
            long previousCycleNumber = previousTimestampUs / 8589934592L;
            long candidate1 = (previousCycleNumber * 8589934592L) + timestampUs;
            long candidate2 = (previousCycleNumber + 1) * 8589934592L + timestampUs;
            localTimestampUs = candidate1 < previousTimestampUs ? candidate2 : candidate1;
        }
        return adjustSampleTimestamp(MediaUtil.scale(localTimestampUs, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public synchronized long getFirstSampleTimestamp() {
        long timestamp = firstSampleUs;
        return timestamp == DO_NOT_OFFSET || timestamp == WAIT_FOR_FIRST_SAMPLE_TIMESTAMP_US ? -9223372036854775807L : timestamp;
    }
}
