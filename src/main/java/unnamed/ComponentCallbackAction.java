/*
 * Lets one class stand in for four small lifecycle actions on an ExpoAppContext, so each action
 * can be passed around as a NoArgAction. Registration (kind 2) and removal (any kind above 2) use
 * the same singleton MemoryTrimListener, so a removal matches the earlier registration.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

/* Toggles the holder's flag or (un)registers the shared component callbacks, chosen by kind. */
public final class ComponentCallbackAction implements NoArgAction {
    public final int kind;
    public final ExpoAppContext holder;

    public ComponentCallbackAction(ExpoAppContext expoAppContext, int i) {
        this.kind = i;
        this.holder = expoAppContext;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.holder.enabled = true;
                return unit;
            case 1:
                this.holder.enabled = false;
                return unit;
            case 2:
                Context context = this.holder.getRuntime().host.getContext();
                // The host context may be null; in that case nothing is registered and the action
                // still returns Unit.
                if (context != null) {
                    context.registerComponentCallbacks(MemoryTrimListener.INSTANCE);
                }
                return unit;
            default:
                Context context2 = this.holder.getRuntime().host.getContext();
                // Unregistering uses the same singleton instance that registration added; with a
                // null context the step is skipped.
                if (context2 != null) {
                    context2.unregisterComponentCallbacks(MemoryTrimListener.INSTANCE);
                }
                return unit;
        }
    }
}
