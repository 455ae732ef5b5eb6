/* Resolution tiers a camera output size falls in; the fixed-size tiers carry their size. */
package unnamed

import android.util.Size

enum class ResolutionTier(val size: Size?) {
    VGA(Size(640, 480)),
    S720P_16_9(Size(1280, 720)),
    S1440P_4_3(Size(1920, 1440)),
    PREVIEW(null),
    RECORD(null),
    MAXIMUM(null),
    ULTRA_MAXIMUM(null),
    NOT_SUPPORT(null)
}
