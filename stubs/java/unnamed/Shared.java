/* Stand-in for R8's shared name lookup of an encoder session state (ordinal + 1). */
package unnamed;

public final class Shared {
    private Shared() {
    }

    public static String stateName(int state) {
        int ordinal = StringBuilderAppender.ordinal(state);
        return ordinal >= 0 && ordinal < States.NAMES.length ? States.NAMES[ordinal] : "null";
    }
}
