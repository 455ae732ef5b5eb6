/* Where an accepted call's id goes: the handler JavaScript installed (onCallAccept), if any. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AcceptSignals {
    public static final AcceptSignals INSTANCE = new AcceptSignals();
    public static volatile Function1 handler;

    private AcceptSignals() {
    }
}
