/*
 * A voice message's waveform as its tag carries it: Base64 of one amplitude byte per bar, 1 to 256
 * bars.
 */
package unnamed

import java.util.Base64

object WaveformValidator {
    fun isValid(value: String): Boolean {
        if (value.isEmpty() || value.length > 344) return false
        val bars = try {
            Base64.getDecoder().decode(value)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return bars.size in 1..256
    }
}
