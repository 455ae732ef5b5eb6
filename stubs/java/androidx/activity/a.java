/*
 * Stand-in for androidx.activity's back-press dispatcher, under the name this build gives it (a).
 * f() is its update of whether any registered back callback is enabled.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class a {
    /** The enabled state of each registered back callback. */
    public final List<BooleanSupplier> callbacks = new ArrayList<>();

    public boolean hasEnabledCallbacks;

    public void f() {
        boolean enabled = false;
        for (BooleanSupplier callback : callbacks) {
            enabled |= callback.getAsBoolean();
        }
        hasEnabledCallbacks = enabled;
    }
}
