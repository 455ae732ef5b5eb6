/* Stand-in for CameraX EncoderImpl's state names; a state is kept as its ordinal + 1. */
package unnamed;

public final class StateNames {
    private static final String[] NAMES = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START",
        "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};

    private StateNames() {
    }

    public static String encoderStateName(int state) {
        int ordinal = StringBuilderAppender.ordinal(state);
        return ordinal >= 0 && ordinal < NAMES.length ? NAMES[ordinal] : "null";
    }
}
