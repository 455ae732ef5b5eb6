/*
 * The outcome of an override check: OVERRIDABLE, INCOMPATIBLE or CONFLICT, with the reason.
 */
package unnamed;

public final class OverrideResult {
    public static final int OVERRIDABLE = 1;
    public static final int INCOMPATIBLE = 2;
    public static final int CONFLICT = 3;

    private final int result;
    public final String message;

    public OverrideResult(int result, String message) {
        this.result = result;
        this.message = message;
    }

    public int getResult() {
        return result;
    }
}
