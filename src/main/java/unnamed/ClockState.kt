/* The shared clock's start, set once by the first initialisation. */
package unnamed

import android.os.SystemClock

object ClockState {
    @JvmField val initLock = Any()
    @JvmField val stateLock = Any()
    @JvmField var initialized = false
    @JvmField var startTime = 0L

    /** Wall-clock time at which the elapsed-time clock read 0. */
    @JvmStatic
    fun computeStartTime(): Long = System.currentTimeMillis() - SystemClock.elapsedRealtime()
}
