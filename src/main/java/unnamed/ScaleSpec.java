/*
 * Bounds of a scale. The range is built from them by StateProvider kind 0 on first use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScaleSpec {
    public final float lower;
    public final float upper;
    public final Lazy range;

    public ScaleSpec(float lower, float upper) {
        this.lower = lower;
        this.upper = upper;
        this.range = LazyKt.lazy(new StateProvider(this, 0)::invoke);
    }
}
